// Stand-in for the Chat SDK's RX scheduler helper (not served by any registry).
package sdk.guru.common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RX {
    private RX() {
    }

    public static Scheduler quick() { return Schedulers.computation(); }
    public static Scheduler single() { return Schedulers.single(); }
    public static Scheduler main() { return AndroidSchedulers.mainThread(); }
    public static Scheduler io() { return Schedulers.io(); }
}
