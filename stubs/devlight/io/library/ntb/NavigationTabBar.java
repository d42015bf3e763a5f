// Stand-in for the NavigationTabBar library, which no reachable registry serves. The app only
// declares a field of this type, so the stand-in is a plain view.
package devlight.io.library.ntb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NavigationTabBar extends View {

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
