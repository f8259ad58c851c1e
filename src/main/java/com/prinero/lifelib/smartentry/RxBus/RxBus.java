package com.prinero.lifelib.smartentry.RxBus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: each post goes to the current subscribers as a tagged event.
 */
public class RxBus {
    private static volatile RxBus instance;

    private final Subject<Event> mBus = PublishSubject.<Event>create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object obj, String tag) {
        mBus.onNext(new Event(tag, obj));
    }

    /**
     * One posted object and the tag it was posted under.
     */
    public static class Event {
        public final String tag;
        public final Object obj;

        Event(String tag, Object obj) {
            this.tag = tag;
            this.obj = obj;
        }
    }
}
