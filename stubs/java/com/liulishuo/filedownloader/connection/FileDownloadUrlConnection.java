// Stand-in for FileDownloader's URL connection: its creator opens connections with the
// configured connect (b) and read (a) timeouts.
package com.liulishuo.filedownloader.connection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadUrlConnection {
    public interface ConnectionCreator {
        HttpURLConnection create(String url) throws IOException;
    }

    public static class Configuration {
        private int connectTimeout;
        private int readTimeout;

        public Configuration b(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Configuration a(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }
    }

    public static class Creator implements ConnectionCreator {
        private final Configuration configuration;

        public Creator(Configuration configuration) {
            this.configuration = configuration;
        }

        @Override
        public HttpURLConnection create(String url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(configuration.connectTimeout);
            connection.setReadTimeout(configuration.readTimeout);
            return connection;
        }
    }
}
