// Stand-in for a Firebase component that receives a provider once it is available.
package component;

import inject.Provider;

public interface ProviderReceiver {
    void receive(Provider provider);
}
