package com.model.downapk.bean;

/**
 * What to download: the file's URL and the name to save it under (empty: taken from the URL).
 */
public class DownParam {
    private String url;
    private String fileName;

    public DownParam(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }
}
