/*
 * Supplies the bundled maomi.db database: opens it from the app's database folder when the file is
 * there, otherwise copies it there from assets and opens the copy.
 */
package tai.raise.children.util;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import tai.raise.children.App;

public class DatabaseCopier {


    private static final String logTag = "h";

    private static void log(String message) {
        Log.i(logTag, message);
    }


    @SuppressLint("SdCardPath")
    public SQLiteDatabase copyDatabase() {
        String pathStr = App.getContext().getDatabasePath("maomi.db").getParent();
        String path = pathStr + "/maomi.db";
        File file = new File(path);
        // An existing file is opened as it is, so the asset is never copied over it.
        if (file.exists()) {
            log("存在数据库");
            //返回数据库
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        file = new File(pathStr);
        log("pathStr=" + file);
        // mkdir returns false when the folder already exists as well as when it fails; the outcome
        // is only logged.
        boolean b = file.mkdir();
        log(b ? "创建成功" : "创建失败");
        try (InputStream is = App.getContext().getAssets().open("maomi.db");
             FileOutputStream fos = new FileOutputStream(new File(path))) {
            log(is + "");
            byte[] buffer = new byte[1024];
            int lenght = 0;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((lenght = is.read(buffer)) > 0) {
                fos.write(buffer, 0, lenght);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would pass the exists check above on the next start.
            new File(path).delete();
            return null;
        }
        //重新递归调用本方法。最后肯定会变成上面的 if
        return copyDatabase();
    }
}
