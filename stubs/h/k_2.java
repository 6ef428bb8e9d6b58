// Stand-in for androidx's AppCompatActivity (shrunk name): the framework's Activity, made in the
// night mode that h.q_2 holds.
package h;

import android.content.Context;
import android.content.res.Configuration;

public class k_2 extends android.app.Activity {
    @Override
    protected void attachBaseContext(Context base) {
        Configuration night = new Configuration(base.getResources().getConfiguration());
        night.uiMode = night.uiMode & ~Configuration.UI_MODE_NIGHT_MASK
                | (q_2.nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
        super.attachBaseContext(q_2.nightMode > 0 ? base.createConfigurationContext(night) : base);
    }
}
