// Stands in for androidx.appcompat.app.AppCompatActivity: applies the night mode set through f.f_2.w,
// to the screen whose onCreate sets it too.
package f;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class d_2 extends androidx.activity.ComponentActivity {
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
        if (f_2.nightMode == 1 || f_2.nightMode == 2) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (f_2.nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        }
        return config;
    }
}
