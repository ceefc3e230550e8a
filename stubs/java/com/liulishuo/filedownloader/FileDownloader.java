// Stand-in for FileDownloader's set-up: it keeps the connection creator that the app configures.
package com.liulishuo.filedownloader;

import android.app.Application;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

public class FileDownloader {
    private static FileDownloadUrlConnection.ConnectionCreator connectionCreator;

    public static InitCustomMaker setupOnApplicationOnCreate(Application application) {
        return new InitCustomMaker();
    }

    public static class InitCustomMaker {
        private FileDownloadUrlConnection.ConnectionCreator creator;

        public InitCustomMaker connectionCreator(FileDownloadUrlConnection.ConnectionCreator creator) {
            this.creator = creator;
            return this;
        }

        public void commit() {
            connectionCreator = creator;
        }
    }
}
