/*
 * Common superclass of both view models; onCleared only calls ViewModel's own version.
 */
package app.base;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel基类
 */
public class ViewModelBase extends ViewModel {
    @Override
    public void onCleared() {
        super.onCleared();
    }
}
