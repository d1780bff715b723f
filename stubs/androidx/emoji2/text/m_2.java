// Stand-in for an obfuscated emoji2 Runnable (kinds 2 and 3, posted by the unused full-screen onboarding pages); nothing is left for it to do here.
package androidx.emoji2.text;

public final class m_2 implements Runnable {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
