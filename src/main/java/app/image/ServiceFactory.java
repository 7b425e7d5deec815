/*
 * Builds a new ImageModel from nine dependencies on each get call. Seven of them are handed to the
 * constructor as providers, and the two timer providers are taken from
 * TimerProviderHolder.INSTANCE. Providers are only stored at construction, and nothing is resolved
 * until get. get asks every provider in turn, casts each result to its expected type and passes
 * them to the ImageModel constructor in a fixed order.
 */
package app.image;

import android.app.Application;

import java.util.Map;

import internal.BindingFactory;
import internal.DisplayAnimator;
import internal.ImageLoader;
import internal.TimerHolder;
import internal.TimerProvider;
import internal.TimerProviderHolder;
import internal.WindowController;

import messaging.MessagingClient;

import inject.Provider;

public final class ServiceFactory implements Provider {

    public final Provider messagingClientProvider;
    public final Provider layoutConfigsProvider;
    public final Provider imageLoaderProvider;
    public final Provider impressionTimerProvider;
    public final Provider autoDismissTimerProvider;
    public final Provider windowControllerProvider;
    public final Provider applicationProvider;
    public final Provider bindingFactoryProvider;
    public final Provider animatorProvider;

    /**
     * Parameter order differs from field order: the two timer providers have no parameters and sit
     * between the image loader and the window controller only in the fields and in get.
     */
    public ServiceFactory(Provider messagingClientProvider, Provider layoutConfigsProvider, Provider imageLoaderProvider,
            Provider windowControllerProvider, Provider applicationProvider, Provider bindingFactoryProvider,
            Provider animatorProvider) {
        TimerProvider timerProvider = TimerProviderHolder.INSTANCE;
        this.messagingClientProvider = messagingClientProvider;
        this.layoutConfigsProvider = layoutConfigsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        // Both timers are taken from the same shared provider.
        this.impressionTimerProvider = timerProvider;
        this.autoDismissTimerProvider = this.impressionTimerProvider;
        this.windowControllerProvider = windowControllerProvider;
        this.applicationProvider = applicationProvider;
        this.bindingFactoryProvider = bindingFactoryProvider;
        this.animatorProvider = animatorProvider;
    }

    @Override
    public final Object get() {
        // A provider returning an object of the wrong type makes its cast throw ClassCastException
        // before the model is built.
        MessagingClient messagingClient = (MessagingClient) this.messagingClientProvider.get();
        Map layoutConfigs = (Map) this.layoutConfigsProvider.get();
        ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
        // Both timer holders come from one provider; whether they are the same object depends on
        // that provider's get.
        TimerHolder impressionTimer = (TimerHolder) this.impressionTimerProvider.get();
        TimerHolder autoDismissTimer = (TimerHolder) this.autoDismissTimerProvider.get();
        WindowController windowController = (WindowController) this.windowControllerProvider.get();
        Application application = (Application) this.applicationProvider.get();
        BindingFactory bindingFactory = (BindingFactory) this.bindingFactoryProvider.get();
        DisplayAnimator animator = (DisplayAnimator) this.animatorProvider.get();
        return new ImageModel(messagingClient, layoutConfigs, imageLoader, impressionTimer, autoDismissTimer, windowController, application, bindingFactory, animator);
    }
}
