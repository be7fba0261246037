package tai.raise.children;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;

import boot.context.ContextInstaller;

import com.qmuiteam.qmui.arch.e_2;
import com.quexin.pickmedialib.t;
import com.umeng.commonsdk.UMConfigure;

import permission.PermissionRequest;

import org.litepal.LitePal;

import tai.raise.children.ad.AdConfig;
import tai.raise.children.util.DatabaseCopier;
import tai.raise.children.util.HttpInitializer;

public class App extends Application {

    private static App instance;

    public static App getContext() {
        return instance;
    }

    public String getRingtonesDir() {
        // The trailing slash lets callers append a file name directly. On Android,
        // getExternalFilesDir returns null when storage is unavailable; the app's own files
        // folder stands in then.
        File dir = getExternalFilesDir("ringtones");
        return (dir != null ? dir : new File(getFilesDir(), "ringtones")).getPath() + "/";
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate and before any other component of the app is
        // created.
        ContextInstaller.install(this);
    }

    public String getDownloadsPath() {
        // A folder named after the app label inside the public Downloads directory. The trailing
        // slash lets callers append a file name directly.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getText(R.string.app_name) + "/";
        System.out.println(t.c(path));
        return path;
    }

    public String getPicturesPath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(t.c(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything started below can use getContext(); before this point it returns
        // null.
        instance = this;

        // Set before any request can run, so every request sees it.
        PermissionRequest.setNoRationale(true);

        LitePal.initialize(this);


        e_2.d(this);
        HttpInitializer.init(this);

        new DatabaseCopier().copyDatabase();

        UMConfigure.preInit(this, AdConfig.umengAppKey,  getString(R.string.channel));
    }

}
