// Stand-in for Fragmentation (me.yokeyword.fragmentation), which is not served: the page contract.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public interface ISupportFragment {
    int STANDARD = 0;
    int SINGLETASK = 2;

    int RESULT_CANCELED = 0;

    void onLazyInitView(Bundle savedInstanceState);

    boolean onBackPressedSupport();

    FragmentAnimator onCreateFragmentAnimator();

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
