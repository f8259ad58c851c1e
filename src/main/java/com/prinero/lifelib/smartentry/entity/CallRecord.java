/*
 * Plain holder for one call row, filled through setters. Only the start and end times can be read
 * back through getters.
 */
package com.prinero.lifelib.smartentry.entity;

/**
 * One door call, stored as a row when the call screen closes. Times are "yyyy-MM-dd HH:mm:ss",
 * duration is "HH:mm:ss".
 */
public class CallRecord {
    private String start_time;
    private String end_time;
    private String duration;
    /**
     * callOut, video and answer stay false unless set.
     */
    private boolean callOut;
    private String uid;
    private String door_client;
    private String door_name;
    private boolean video;
    private boolean answer;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCallOut(boolean callOut) {
        this.callOut = callOut;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDoor_client(String door_client) {
        this.door_client = door_client;
    }

    public void setDoor_name(String door_name) {
        this.door_name = door_name;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }
}
