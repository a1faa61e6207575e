/*
 * Stand-in for the library's injecting Fragment under its short name: when attached, it injects
 * itself through its activity's injector, the app's dispatching injector.
 */
package k2;

import android.app.Fragment;
import android.content.Context;

public abstract class b_2 extends Fragment {
    j2.e_2 androidInjector;

    @Override
    public void onAttach(Context context) {
        ((a_2) context).androidInjector.a(this);
        super.onAttach(context);
    }
}
