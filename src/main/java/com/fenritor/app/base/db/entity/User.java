package com.fenritor.app.base.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A logged-in user; every save adds a row, so the newest id is the last login.
 */
@Entity(tableName = "user")
public class User {

    /**
     * Left at 0 on a new instance so that Room assigns the next row id on insert; a non-zero value
     * is used as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String userId;

    private String account;

    private String username;

    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
