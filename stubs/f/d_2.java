// Stands in for androidx.appcompat.app.AppCompatActivity: applies the night mode set through f.f_2.w.
package f;

import android.content.Context;
import android.content.res.Configuration;

public class d_2 extends androidx.activity.ComponentActivity {
    @Override
    protected void attachBaseContext(Context base) {
        if (f_2.nightMode == 1 || f_2.nightMode == 2) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (f_2.nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }
}
