/*
 * Room entity that keeps one stored menu text per user and org pair. The two non-null columns form
 * a composite primary key, so the table holds at most one row for each pair.
 */
package com.fenritor.app.base.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The app menu of a user in an org, kept as a JSON text.
 */
@Entity(tableName = "module", primaryKeys = {"userId", "orgId"})
public class AppModule {

    @NonNull
    private String userId;

    @NonNull
    private String orgId;

    // Nullable and stored exactly as set: nothing in this class parses or checks the text.
    private String menuDetail;

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(@NonNull String orgId) {
        this.orgId = orgId;
    }

    public String getMenuDetail() {
        return menuDetail;
    }

    public void setMenuDetail(String menuDetail) {
        this.menuDetail = menuDetail;
    }
}
