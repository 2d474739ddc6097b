// Stands in for androidx.appcompat.app.AppCompatActivity: applies the night mode set through
// AppCompatDelegate.setDefaultNightMode, to the screen whose onCreate sets it too.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class AppCompatActivity extends androidx.activity.ComponentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base.createConfigurationContext(nightConfig(base)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getResources().updateConfiguration(nightConfig(this), getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
    }

    private static Configuration nightConfig(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Only NO and YES change uiMode here; follow-system and AppCompat's other modes keep the
        // base configuration's night bits.
        if (nightMode == AppCompatDelegate.MODE_NIGHT_NO || nightMode == AppCompatDelegate.MODE_NIGHT_YES) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (nightMode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        }
        return config;
    }
}
