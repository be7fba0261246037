/*
 * Downloads an MP3 from a URL into the app's downloads path and reports either the saved path or a
 * failure to a ResultCallback on the activity's UI thread. checkPermissionAndDownload requests
 * storage permission with an Mp3DownloadCallback, whose grant handler calls forwardDownload and so
 * downloadMp3. That method rejects titles leading outside the downloads folder, returns an
 * existing file at once, or else streams the HTTP body into the file. Failures call onComplete and
 * show a toast; success calls onResult with the path.
 */
package app.download.mp3;

import android.app.Activity;
import android.widget.Toast;

import permission.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tai.raise.children.App;
import tai.raise.children.util.ResultCallback;

public final class Mp3Downloader {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Requests MANAGE_EXTERNAL_STORAGE; the Mp3DownloadCallback carries these arguments so the
         * download starts from the permission result.
         */
        public final void checkPermissionAndDownload(Activity activity, String sourceUrl, String title, ResultCallback listener) {
            PermissionRequest permissionRequest = PermissionRequest.from(activity);
            permissionRequest.addPermissionArray("android.permission.MANAGE_EXTERNAL_STORAGE");
            permissionRequest.execute(new Mp3DownloadCallback(title, activity, sourceUrl, listener));
        }

        /**
         * Posted to the UI thread: it ends the request without a result and shows a toast saying
         * the local folder cannot be accessed.
         */
        private static final void notifyFolderError(ResultCallback $listener, Activity $activity) {
            $listener.onComplete();
            Toast.makeText($activity, "无法访问本地文件夹", Toast.LENGTH_LONG).show();
        }

        private static final void notifyDownloaded(ResultCallback $listener, String $destAddr) {
            $listener.onResult($destAddr);
        }

        /**
         * The folder is the parent of basePath plus an underscore, so /d/music/ gives /d/music and
         * /d/music gives /d. Both sides are canonicalised, so a title of ../x yields /d/x, which
         * lacks the /d/music/ prefix and is rejected. The appended separator stops /d/music2/a.mp3
         * from matching /d/music. Any IOException counts as outside.
         */
        private static boolean isInsideFolder(String basePath, File target) {
            try {
                File folder = new File(basePath + "_").getAbsoluteFile().getParentFile();
                String base = folder.getCanonicalPath();
                if (!base.endsWith(File.separator)) base += File.separator;
                return target.getCanonicalPath().startsWith(base);
            } catch (IOException e) {
                return false;
            }
        }

        /**
         * Called by Mp3DownloadCallback once permissions are answered; isAll arrives here as
         * allGranted.
         */
        public static void forwardDownload(String title, Activity activity, String sourceUrl, ResultCallback listener, List permissions, boolean allGranted) {
            downloadMp3(title, activity, sourceUrl, listener, permissions, allGranted);
        }

        private static final void downloadMp3(String title, final Activity activity, final String sourceUrl, final ResultCallback listener, List permissions, boolean allGranted) {
            if (allGranted) {
                File file = new File(App.getContext().getRingtonesDir());
                if (!file.exists()) file.mkdirs();
                // A title of "song" gives "song.mp3". downloadsPath ends with a separator, so the
                // file lands in that folder.
                String fileName = String.format("%s.mp3", Arrays.copyOf(new Object[]{title}, 1));
                String downloadsPath = App.getContext().getDownloadsPath();
                final String destAddr = downloadsPath + fileName;
                // Stops before any network or file work if the title steers the path out of the
                // downloads folder.
                if (!isInsideFolder(downloadsPath, new File(destAddr))) {
                    activity.runOnUiThread(() -> notifyFolderError(listener, activity));
                    return;
                }
                // An already downloaded file is handed back without fetching it again
                if (new File(destAddr).exists()) {
                    activity.runOnUiThread(() -> notifyDownloaded(listener, destAddr));
                } else {
                    final byte[] buffer = new byte[2048];
                    final File destFile = new File(destAddr);
                    Request request = new Request.Builder().url(sourceUrl).build();
                    // enqueue runs this callback on an OkHttp worker thread, so every listener
                    // call and toast is posted through runOnUiThread.
                    new OkHttpClient().newCall(request).enqueue(new Callback() {
                        // These shadow the outer helpers of the same names, so lambdas in this
                        // callback show a download-failure toast instead.
                        private void notifyFolderError(ResultCallback $listener, Activity $activity) {
                            $listener.onComplete();
                            Toast.makeText($activity, "下载失败", Toast.LENGTH_LONG).show();
                        }

                        private void notifyDownloaded(ResultCallback $listener, String $destAddr) {
                            $listener.onResult($destAddr);
                        }

                        @Override // okhttp3.Callback
                        public void onFailure(Call call, IOException p) {
                            activity.runOnUiThread(() -> notifyFolderError(listener, activity));
                        }

                        @Override // okhttp3.Callback
                        public void onResponse(Call call, Response response) {
                            InputStream inputStream = null;
                            FileOutputStream fileOutputStream = null;
                            try {
                                // An error status such as 404 is a failed download, not a file.
                                if (!response.isSuccessful()) {
                                    // Throwing routes an error status into the catch below, which
                                    // deletes the destination and reports failure like any I/O
                                    // error.
                                    response.close();
                                    throw new IOException("HTTP " + response.code());
                                }
                                ResponseBody body = response.body();
                                inputStream = body != null ? body.byteStream() : null;
                                fileOutputStream = new FileOutputStream(destFile);
                                while (true) {
                                    // read returns -1 at the end of the stream; any other count is
                                    // written out and the loop continues.
                                    Integer count = inputStream != null ? inputStream.read(buffer) : null;
                                    int length = count != null ? count : 0;
                                    if (count == null || count != -1) {
                                        fileOutputStream.write(buffer, 0, length);
                                    } else {
                                        // Flushes before posting the path so buffered bytes reach
                                        // the file; break then ends the loop.
                                        fileOutputStream.flush();
                                        activity.runOnUiThread(() -> notifyDownloaded(listener, destAddr));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A partial file would be taken as downloaded by the next request.
                                destFile.delete();
                                Activity target = activity;
                                target.runOnUiThread(() -> notifyFolderError(listener, target));
                            } finally {
                                // Both streams are closed whatever the outcome; a close error is
                                // only printed and does not change what was reported.
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (fileOutputStream != null) {
                                    try {
                                        fileOutputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                // If any requested permission was refused, the folder-access error is reported and
                // nothing is downloaded.
                activity.runOnUiThread(() -> notifyFolderError(listener, activity));
            }
        }
    }
}
