package com.garrora.app.core.file.bean;

/**
 * One picture folder: its name, how many pictures it holds and the path of the first one.
 */
public class FolderItem {
    private String folderName;
    private String firstPath;
    private int fileCount;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getFirstPath() {
        return firstPath;
    }

    public void setFirstPath(String firstPath) {
        this.firstPath = firstPath;
    }

    public int getFileCount() {
        return fileCount;
    }

    public void setFileCount(int fileCount) {
        this.fileCount = fileCount;
    }
}
