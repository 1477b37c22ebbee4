// Stand-in for the Chat SDK's DisposableMap (not served by any registry): subscriptions to end
// together; it can be used again after dispose().
package sdk.guru.common;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableMap {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        disposables.clear();
    }
}
