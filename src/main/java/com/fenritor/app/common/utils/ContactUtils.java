/*
 * Reads phone contacts from the Android contacts provider into MyContacts objects and orders them
 * by the first letter of each name's pinyin. getAllContacts walks every contact and runs a second
 * query for that contact's phone rows, while getSystemContactInfos reads phone rows directly and
 * then calls sortList. sortList sets up the Pinyin converter before transferList gives each entry
 * an initial, bubble-sorts the list by that initial and moves the "#" group to the end of the same
 * list.
 */
package com.fenritor.app.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;

import com.fenritor.app.library.member.net.request.MyContacts;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict;

import java.util.ArrayList;
import java.util.List;

public class ContactUtils {

    /**
     * Queries every contact, then its phone rows by contact id. The telephone is set once per
     * phone row, so a contact with several numbers keeps only the last one read, and a contact
     * with no number is still added without one. Dashes and spaces are stripped, e.g. "010-1234
     * 5678" becomes "01012345678". The result is returned unsorted.
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> arrayList = new ArrayList();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        @SuppressLint("Recycle")
        Cursor c = context.getContentResolver().query(uri, null, null,
                null, null);
        while (c.moveToNext()) {
            MyContacts myContacts = new MyContacts();
            String contactId = c.getString(c
                    .getColumnIndex(ContactsContract.Contacts._ID));//获取ID
            String name = c.getString(c.getColumnIndex(ContactsContract
                    .Contacts.DISPLAY_NAME));//获取姓名
            myContacts.setFullname(name);
            // 查询电话
            Cursor phones = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            while (phones.moveToNext()) {
                String cNumber = phones.getString(phones.getColumnIndex
                        (ContactsContract.CommonDataKinds.Phone.NUMBER));//获取电话号码
                myContacts.setTelephone(cNumber.replace("-", "").replace(" ", ""));
            }
            arrayList.add(myContacts);
            phones.close();
        }
        c.close();
        return arrayList;
    }


    /**
     * Builds one entry per phone row, so a contact with two numbers gives two entries with the
     * same name. Columns are read by their position in the projection: index 0 is the display name
     * and index 1 is the number.
     */
    public static List<MyContacts> getSystemContactInfos(Context context) {
        String[] phoneContactsePrj = new String[]{
                CommonDataKinds.Phone.DISPLAY_NAME,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.PHOTO_ID,
                CommonDataKinds.Phone.CONTACT_ID
        };

        List<MyContacts> phoneContactList = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(CommonDataKinds.Phone.CONTENT_URI, phoneContactsePrj,
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MyContacts mc = new MyContacts();
                String userName = cursor.getString(0);
                String userNumer = cursor.getString(1).replace("-", "").replace(" ", "");
                mc.setFullname(userName);
                mc.setTelephone(userNumer);
                phoneContactList.add(mc);
            }
            cursor.close();
        }
        sortList(phoneContactList);
        return phoneContactList;
    }

    /**
     * 排序
     */
    public static void sortList(List<MyContacts> list) {
        // Sets up the pinyin converter with the Chinese city-name dictionary on every call, before
        // any name is converted.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance()));
        transferList(list);
    }

    /**
     * 转换拼音
     */
    private static void transferList(List<MyContacts> list) {
        for (MyContacts contact : list) {
            if (TextUtils.isEmpty(contact.getFullname()))
                continue;
            // Takes the first character of the name's pinyin, uppercased; e.g. a name beginning
            // with 张 (pinyin ZHANG) gives "Z".
            String s = Pinyin.toPinyin(contact.getFullname(), "").substring(0, 1).toUpperCase();
            char first = s.charAt(0);
            // The ranges are the ASCII codes of A–Z and a–z; any other initial, such as a digit or
            // a symbol, is grouped under "#".
            if ((first >= 65 && first <= 90) || (first >= 97 && first <= 122)) {
                contact.setFirstPinYin(s);
            } else {
                contact.setFirstPinYin("#");
            }
        }


        //确定排序顺序
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                exchangeNameOrder(j, list);
            }
        }
        List<MyContacts> temp = new ArrayList<>();
        List<MyContacts> temp2 = new ArrayList<>();

        // Splits the sorted list into letter entries and "#" entries, each keeping its order, and
        // then refills the caller's list with the letters first; e.g. sorted [#, A, C] becomes [A,
        // C, #].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstPinYin().equals("#")) {
                temp.add(list.get(i));
            } else {
                temp2.add(list.get(i));
            }
        }
        list.clear();
        list.addAll(temp2);
        list.addAll(temp);
    }

    /**
     * 从小到大，确定排序顺序
     */
    private static void exchangeNameOrder(int j, List<MyContacts> list) {
        String last;
        String behind;
        last = list.get(j).getFirstPinYin();
        behind = list.get(j + 1).getFirstPinYin();
        list.get(j).setFirstPinYin(last);
        list.get(j + 1).setFirstPinYin(behind);
        // Compares the two initials character by character up to the shorter length. It swaps
        // positions j and j+1 only at the first character where the left one is greater, so equal
        // strings stay in place.
        int m = last.length() >= behind.length() ? behind.length() : last.length();
        for (int i = 0; i < m; i++) {
            char c1 = last.charAt(i);
            char c2 = behind.charAt(i);
            if (c1 < c2)
                break;
            if (c1 > c2) {
                MyContacts temp = list.get(j);
                list.set(j, list.get(j + 1));
                list.set(j + 1, temp);
                break;
            }
        }
    }
}
