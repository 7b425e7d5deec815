package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for AndroidX Fragment's FragmentManagerViewModel: the view model
 * holding retained fragments; the flag says whether state is saved automatically.
 */
public class FragmentManagerViewModel extends ViewModel {
    public final boolean mStateAutomaticallySaved;

    public FragmentManagerViewModel(boolean stateAutomaticallySaved) {
        this.mStateAutomaticallySaved = stateAutomaticallySaved;
    }
}
