package com.bralazo.lmdtamazight;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.bralazo.lmdtamazight.notification.Firebase.MyApplication;

/**
 * MyApplication as the device starts it: the manifest's content providers (androidx.startup,
 * Picasso) are created before Application.onCreate, which Robolectric leaves out.
 */
public class HostApplication extends MyApplication {
    @Override
    public void onCreate() {
        try {
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance())
                        .attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
