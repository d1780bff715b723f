// Stand-in for greenrobot EventBus under its obfuscated name (b() = getDefault, e = post, i = register, k = unregister); hands on to the served EventBus's default bus.
package J6;

import org.greenrobot.eventbus.EventBus;

public final class e_2 {
    private static final e_2 INSTANCE = new e_2();

    private e_2() {
    }

    public static e_2 b() {
        return INSTANCE;
    }

    /** post */
    public void e(Object event) {
        EventBus.getDefault().post(event);
    }

    /** register */
    public void i(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** unregister */
    public void k(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
