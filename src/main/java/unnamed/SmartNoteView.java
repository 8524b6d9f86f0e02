/*
 * Builds a Material card that shows one smart note: a title and a message parsed as HTML, a status
 * icon tinted by notification level, an optional device details row and up to two action buttons.
 * The constructor inflates the layout and checks each child view in a fixed order, reporting the
 * first missing id. Outside edit mode it then wires a large dependency component from the
 * application and installation graphs, hands it a host wrapping this card, and takes a presenter
 * from it. The SmartNoteViewContract methods change only the views held in binding, so
 * construction must finish before any of them is called.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Card view that implements SmartNoteViewContract by writing straight into the child views
 * captured in binding. It keeps no note state of its own: title, message, icon, device details and
 * buttons live only in those views, so finding out what is shown means reading the views. Every
 * contract method dereferences binding without a null check, which is why the constructor either
 * assigns binding or ends in an exception before it can return.
 */
public final class SmartNoteView extends MaterialCardView implements SmartNoteViewContract {
    /**
     * Holds the eight child views found in the constructor. It is assigned once there, before any
     * dependency wiring, and setBinding rejects null, so each setter below can dereference it
     * directly. The field is public, so callers can also read it without going through getBinding.
     */
    public SmartNoteBinding binding;
    // Stays null in edit mode, where no dependency graph is built.
    public SmartNotePresenter presenter;

    /**
     * Takes only a Context, so the card gets no XML attribute set and its look comes from the
     * theme's default card style. The body has two phases: inflate and validate the layout, then,
     * outside edit mode, build the dependency component and take the presenter from it. Either
     * phase can end construction with an exception, and the view is only usable if both complete.
     */
    public SmartNoteView(Context context) {
        // Passing null attrs together with R.attr.materialCardViewStyle means the card resolves
        // its styling from the theme's card style alone, since no layout attributes can reach this
        // constructor.
        super(context, null, R.attr.materialCardViewStyle);
        // The two-argument inflate with a non-null root attaches the layout's views directly under
        // this card, which is why each lookup below searches this view rather than a separately
        // inflated root.
        LayoutInflater.from(context).inflate(R.layout.smart_note, this);
        // missingId always names the view about to be looked up. Each nested check advances it
        // before the next lookup, so when a lookup returns null the value left here is exactly the
        // id that failed. For example, if buttonLeft and buttonRight are found but deviceDetails
        // is not, missingId is still R.id.deviceDetails when control falls out of the nesting to
        // the error report.
        int missingId = R.id.buttonLeft;
        // ViewBindings.findChildViewById returns null when no descendant carries the id. The cast
        // runs only on a view that was found, so a view of the wrong class would surface as
        // ClassCastException here rather than through the missing-id report.
        Button buttonLeft = (Button) ViewBindings.findChildViewById(this, R.id.buttonLeft);
        if (buttonLeft != null) {
            missingId = R.id.buttonRight;
            Button buttonRight = (Button) ViewBindings.findChildViewById(this, R.id.buttonRight);
            if (buttonRight != null) {
                missingId = R.id.deviceDetails;
                LinearLayout deviceDetails = (LinearLayout) ViewBindings.findChildViewById(this, R.id.deviceDetails);
                if (deviceDetails != null) {
                    missingId = R.id.deviceIcon;
                    ImageView deviceIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.deviceIcon);
                    if (deviceIcon != null) {
                        missingId = R.id.deviceName;
                        TextView deviceName = (TextView) ViewBindings.findChildViewById(this, R.id.deviceName);
                        if (deviceName != null) {
                            missingId = R.id.icon;
                            ImageView icon = (ImageView) ViewBindings.findChildViewById(this, R.id.icon);
                            if (icon != null) {
                                missingId = R.id.noteMessage;
                                TextView noteMessage = (TextView) ViewBindings.findChildViewById(this, R.id.noteMessage);
                                if (noteMessage != null) {
                                    missingId = R.id.noteTitle;
                                    TextView noteTitle = (TextView) ViewBindings.findChildViewById(this, R.id.noteTitle);
                                    // Only when all eight views are present does control enter
                                    // this body; any null earlier in the chain skips the binding
                                    // and the wiring and goes straight to the error report after
                                    // the nesting.
                                    if (noteTitle != null) {
                                        // The binding is assigned before the graph is built and
                                        // before host is created. Anything that reaches this view
                                        // through host during registerNotes therefore sees a non-null
                                        // binding.
                                        this.binding = new SmartNoteBinding(this, buttonLeft, buttonRight, deviceDetails, deviceIcon, deviceName, icon, noteMessage, noteTitle);
                                        // Compat padding makes the card reserve room for its
                                        // shadow inside its own bounds, so a parent measuring this
                                        // card includes that inset.
                                        setUseCompatPadding(true);
                                        // In the layout editor there is no running application to
                                        // supply the component, so the whole wiring block is
                                        // skipped and presenter keeps its null value;
                                        // onDetachedFromWindow allows for that.
                                        if (!isInEditMode()) {
                                            Context viewContext = getContext();
                                            // Calling getClass on the context is a bare null
                                            // check: a null context throws NullPointerException
                                            // here rather than somewhere inside the wiring below.
                                            viewContext.getClass();
                                            Context applicationContext = viewContext.getApplicationContext();
                                            // Same null check for the application context, which
                                            // the cast on the next statement depends on.
                                            applicationContext.getClass();
                                            // The application object must implement
                                            // ItemSourceProvider. In any other application this
                                            // cast throws ClassCastException and the card cannot
                                            // be constructed outside edit mode.
                                            AppComponent appComponent = ((ItemSourceProvider) applicationContext).getSource();
                                            // requireInstallationComponent is called once, and
                                            // that single result feeds every provider below that
                                            // is built from accountComponent, so they all draw on
                                            // the same installation component for the life of this
                                            // view's component.
                                            InstallationGatewayProvider accountComponent = appComponent.getSessionGatewayLifecycle().requireInstallationComponent();
                                            // host wraps this view and is passed to HostFactory
                                            // and to each host binding below, so all of them refer
                                            // to this one card instance. It is created only after
                                            // binding is set, which the comment above the binding
                                            // relies on.
                                            MultiAdapter host = new MultiAdapter(this);
                                            // component collects the providers and bindings in its
                                            // fields. Later blocks read fields back out of it
                                            // instead of reusing locals, so a field must be
                                            // assigned before any block that reads it; moving a
                                            // block earlier would leave that reader holding
                                            // whatever the field held before assignment.
                                            SmartNoteComponent component = new SmartNoteComponent();
                                            // Dagger's DoubleCheck.provider memoizes: the first
                                            // get() asks the wrapped factory and each later get()
                                            // returns that same object, so at most one host-backed
                                            // instance exists per component.
                                            component.noteSourceDhw = DoubleCheck.provider(new HostFactory(host, 10));
                                            // The bec and hk providers are built once from
                                            // appComponent and stored; a great many later
                                            // factories read them back from these two fields, so
                                            // replacing either one changes what all of those
                                            // factories receive.
                                            component.becProvider = new SmartNoteComponent.BecProvider(appComponent);
                                            component.hkProvider = new SmartNoteComponent.HkProvider(appComponent);
                                            SmartNoteComponent.ResourcesProvider resourcesProvider = new SmartNoteComponent.ResourcesProvider(appComponent);
                                            component.resourcesProvider = resourcesProvider;
                                            // contextProvider is stored because several later
                                            // blocks, the two Mint, Kelp and Dahlia factories
                                            // among them, read it back from component rather than
                                            // from this local.
                                            SmartNoteComponent.ContextProvider contextProvider = new SmartNoteComponent.ContextProvider(appComponent);
                                            component.contextProvider = contextProvider;
                                            // contextAspen and contextBirch stay local and exist
                                            // only to feed cedarFactory on the next lines.
                                            AspenFactory contextAspen = new AspenFactory(contextProvider, 3);
                                            BirchFactory contextBirch = new BirchFactory(contextProvider, 3);
                                            // cedarFactory combines the context provider with the
                                            // Aspen and Birch factories. It is not wrapped in
                                            // DoubleCheck, and this one CedarFactory object is
                                            // then handed to many later factories, so any reuse of
                                            // what it produces depends on that factory itself.
                                            component.cedarFactory = new CedarFactory(contextProvider, contextAspen, contextBirch, 4);
                                            // The chained assignment stores the provider in the
                                            // component field and in a local at once; both names
                                            // refer to the same object, so later blocks that read
                                            // the field receive exactly this instance.
                                            SmartNoteComponent.InstallationModelManagerProvider installationModelManagerProvider = component.installationModelManagerProvider = new SmartNoteComponent.InstallationModelManagerProvider(accountComponent);
                                            // configProvider stays local and reaches only the
                                            // smart tip manager.
                                            SmartNoteComponent.ConfigProvider configProvider = new SmartNoteComponent.ConfigProvider(appComponent);
                                            // textProvider is also stored as component.textSource
                                            // and is later read back for the xota entry, so the
                                            // smart tip manager and that entry share one
                                            // repository provider.
                                            SmartNoteComponent.RepositoryProvider textProvider = component.textSource = new SmartNoteComponent.RepositoryProvider(appComponent);
                                            // statusHandlerProvider is kept on component because
                                            // the first fig block reads it back; it is the only
                                            // later block in this constructor that does.
                                            SmartNoteComponent.StatusHandlerProvider statusHandlerProvider = component.statusHandlerProvider = new SmartNoteComponent.StatusHandlerProvider(accountComponent);
                                            SmartNoteComponent.AppBuildConfigurationProvider gcProvider = component.buildConfigurationSource = new SmartNoteComponent.AppBuildConfigurationProvider(appComponent);
                                            // gcDahlia is local only and is built over the build
                                            // configuration provider; it reaches the smart tip
                                            // manager and nothing else, while the provider itself
                                            // stays in buildConfigurationSource for the entry-map
                                            // block near the end.
                                            DahliaFactory gcDahlia = new DahliaFactory(gcProvider, 2);
                                            // sessionStoreProvider comes from the installation
                                            // component and is passed only to the smart tip
                                            // manager.
                                            SmartNoteComponent.SessionStoreProvider sessionStoreProvider = new SmartNoteComponent.SessionStoreProvider(accountComponent);
                                            // resourcesElmFactory is kept in a field because the
                                            // reed block reads it back; the Fern factory just
                                            // below receives the same object as a local, so both
                                            // paths share one ElmFactory.
                                            ElmFactory resourcesElm = component.resourcesElmFactory = new ElmFactory(resourcesProvider, 8);
                                            SmartNoteComponent.PreferencesProvider preferencesProvider = new SmartNoteComponent.PreferencesProvider(appComponent);
                                            component.preferencesProvider = preferencesProvider;
                                            FernFactory preferencesFern = new FernFactory(resourcesElm, preferencesProvider, 5);
                                            // notificationProvider is local and flows only into
                                            // the Ginger factory on the next line.
                                            SmartNoteComponent.NotificationProvider notificationProvider = new SmartNoteComponent.NotificationProvider(accountComponent);
                                            GingerFactory notificationGinger = new GingerFactory(notificationProvider, 3);
                                            HazelFactory notificationHazel = new HazelFactory(notificationGinger, preferencesProvider, 0);
                                            // These factories form a chain: Fern over Elm and
                                            // preferences, Ginger over the notification provider,
                                            // Hazel over Ginger and preferences, and Ivy over Fern
                                            // and Hazel. Only the Ivy at the end is passed on,
                                            // into the smart tip manager, so none of the
                                            // intermediate factories are kept on component.
                                            IvyFactory preferencesIvy = new IvyFactory(preferencesFern, notificationHazel, 0);
                                            // deviceProvider is a local DeviceProvider given only
                                            // to the smart tip manager; the deviceSource field
                                            // built later is a separate DeviceProvider object.
                                            SmartNoteComponent.DeviceProvider deviceProvider = new SmartNoteComponent.DeviceProvider(appComponent);
                                            // The smart tip manager depends on nine inputs from
                                            // both the application and the installation graph.
                                            // Wrapped once in DoubleCheck and stored in
                                            // smartTipManagerProvider, it is shared by the jasmine
                                            // provider, the tip-manager clove factory and the
                                            // hemlock provider, so all three see the same manager
                                            // object once any of them calls get().
                                            Provider smartTipManager = component.smartTipManagerProvider = DoubleCheck.provider(new SmartTipManagerFactory(configProvider, textProvider, installationModelManagerProvider, statusHandlerProvider, gcDahlia, sessionStoreProvider, resourcesProvider, preferencesIvy, deviceProvider));
                                            // These locals re-read fields assigned above and hold
                                            // the same objects as the earlier locals; the same
                                            // read-back pattern opens nearly every block that
                                            // follows.
                                            SmartNoteComponent.BecProvider jasmineBec = component.becProvider;
                                            SmartNoteComponent.HkProvider jasmineHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider jasmineResources = component.resourcesProvider;
                                            CedarFactory jasmineCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider jasmineInstallation = component.installationModelManagerProvider;
                                            // jasmine takes the five shared providers plus the
                                            // smart tip manager; as a memoized provider it hands
                                            // its binding one object no matter how often that
                                            // binding asks.
                                            Provider jasmine = component.jasmineProvider = DoubleCheck.provider(new JasmineFactory(jasmineBec, jasmineHk, jasmineResources, jasmineCedar, jasmineInstallation, smartTipManager, 0));
                                            // Each binding pairs host with one memoized provider
                                            // and is stored on component. The constructor itself
                                            // never calls get() on these bindings, so when the
                                            // scoped objects are built is left to whatever reads
                                            // them from component.
                                            component.jasmineKelpBinding = new KelpFactory(host, jasmine, 11);
                                            // accountProvider is created here, after the jasmine
                                            // block, so only blocks from this point on can read it
                                            // from component; jasmine does not receive it.
                                            SmartNoteComponent.AccountProvider accountProvider = component.accountProvider = new SmartNoteComponent.AccountProvider(accountComponent);
                                            SmartNoteComponent.BecProvider larchBec = component.becProvider;
                                            SmartNoteComponent.HkProvider larchHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider larchResources = component.resourcesProvider;
                                            CedarFactory larchCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider larchInstallation = component.installationModelManagerProvider;
                                            // larch is the first factory to take the account
                                            // provider alongside the shared five, placed second in
                                            // its argument list.
                                            Provider larch = component.larchProvider = DoubleCheck.provider(new LarchFactory(larchBec, accountProvider, larchHk, larchResources, larchCedar, larchInstallation, 1));
                                            // ElmFactory is used in different roles in this
                                            // constructor: over resources for resourcesElmFactory
                                            // and over host for bindings such as this one. The
                                            // constructor arguments decide the role, so the class
                                            // name alone does not say what a field holds.
                                            component.larchElmBinding = new ElmFactory(host, larch, 3);
                                            SmartNoteComponent.BecProvider walnutBec = component.becProvider;
                                            SmartNoteComponent.HkProvider walnutHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider walnutResources = component.resourcesProvider;
                                            CedarFactory walnutCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider walnutInstallation = component.installationModelManagerProvider;
                                            // walnut takes just the shared five; the second walnut
                                            // block further down gets its own DoubleCheck, so the
                                            // Maple binding here and the Mint binding there never
                                            // share an object.
                                            Provider walnut = component.walnutProvider = DoubleCheck.provider(new WalnutFactory(walnutBec, walnutHk, walnutResources, walnutCedar, walnutInstallation, 1));
                                            component.walnutMapleBinding = new MapleFactory(host, walnut, 9);
                                            // deviceSource is a second DeviceProvider from
                                            // appComponent, distinct from the local deviceProvider
                                            // given to the smart tip manager. Later blocks read
                                            // this field, so they share this instance and not the
                                            // earlier one.
                                            SmartNoteComponent.DeviceProvider deviceStateProvider = component.deviceSource = new SmartNoteComponent.DeviceProvider(appComponent);
                                            SmartNoteComponent.ContextProvider nettleContext = component.contextProvider;
                                            // contextMintFactory is stored so the oak, quince and
                                            // sage blocks can read it back; nettle and those
                                            // blocks therefore receive the same MintFactory
                                            // object.
                                            MintFactory contextMint = component.contextMintFactory = new MintFactory(nettleContext, 5);
                                            SmartNoteComponent.BecProvider nettleBec = component.becProvider;
                                            SmartNoteComponent.HkProvider nettleHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider nettleResources = component.resourcesProvider;
                                            CedarFactory nettleCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider nettleInstallation = component.installationModelManagerProvider;
                                            // nettle and oak take identical inputs, the shared
                                            // five plus deviceSource and contextMintFactory, yet
                                            // each gets its own DoubleCheck, so they remain two
                                            // memoized providers with two separate cached objects.
                                            Provider nettle = component.nettleProvider = DoubleCheck.provider(new NettleFactory(nettleBec, nettleHk, nettleResources, nettleCedar, nettleInstallation, deviceStateProvider, contextMint, 0));
                                            component.nettleMapleBinding = new MapleFactory(host, nettle, 6);
                                            SmartNoteComponent.BecProvider oakBec = component.becProvider;
                                            SmartNoteComponent.HkProvider oakHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider oakResources = component.resourcesProvider;
                                            CedarFactory oakCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider oakInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.DeviceProvider oakDeviceState = component.deviceSource;
                                            MintFactory oakMint = component.contextMintFactory;
                                            Provider oak = component.oakProvider = DoubleCheck.provider(new OakFactory(oakBec, oakHk, oakResources, oakCedar, oakInstallation, oakDeviceState, oakMint, 0));
                                            // The Pine binding here and the tansy Pine binding
                                            // later use the same binding class over different
                                            // memoized providers, so the two fields never return
                                            // the same object.
                                            component.oakPineBinding = new PineFactory(host, oak, 6);
                                            SmartNoteComponent.ContextProvider quinceContext = component.contextProvider;
                                            // contextKelpFactory is kept because quince, sage and
                                            // both wisteria blocks read it back; another
                                            // KelpFactory built over the same context would be a
                                            // different object.
                                            KelpFactory contextKelp = component.contextKelpFactory = new KelpFactory(quinceContext, 8);
                                            SmartNoteComponent.BecProvider quinceBec = component.becProvider;
                                            SmartNoteComponent.HkProvider quinceHk = component.hkProvider;
                                            SmartNoteComponent.DeviceProvider quinceDeviceState = component.deviceSource;
                                            MintFactory quinceMint = component.contextMintFactory;
                                            SmartNoteComponent.ResourcesProvider quinceResources = component.resourcesProvider;
                                            CedarFactory quinceCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider quinceInstallation = component.installationModelManagerProvider;
                                            // QuinceFactory is called without a trailing integer
                                            // and with the kelp, device and mint providers placed
                                            // before resources, so its parameter order differs
                                            // from the shared-five layout used by most of its
                                            // neighbours.
                                            Provider quince = component.quinceProvider = DoubleCheck.provider(new QuinceFactory(quinceBec, quinceHk, contextKelp, quinceDeviceState, quinceMint, quinceResources, quinceCedar, quinceInstallation));
                                            component.quinceRowanBinding = new RowanFactory(host, quince, 5);
                                            // apiProvider stays local and reaches only sage.
                                            SmartNoteComponent.ApiProvider apiProvider = new SmartNoteComponent.ApiProvider(accountComponent);
                                            // Go by the type: clockProvider is a SessionProvider.
                                            // It is kept as sessionSource, which the xota entry
                                            // reads back later.
                                            SmartNoteComponent.SessionProvider clockProvider = component.sessionSource = new SmartNoteComponent.SessionProvider(accountComponent);
                                            SmartNoteComponent.BecProvider sageBec = component.becProvider;
                                            SmartNoteComponent.HkProvider sageHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider sageResources = component.resourcesProvider;
                                            KelpFactory sageKelp = component.contextKelpFactory;
                                            SmartNoteComponent.DeviceProvider sageDeviceState = component.deviceSource;
                                            MintFactory sageMint = component.contextMintFactory;
                                            CedarFactory sageCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider sageInstallation = component.installationModelManagerProvider;
                                            // sage takes ten providers, among them the context
                                            // kelp, api, session, device and mint providers, and
                                            // is stored on component on the next line.
                                            Provider sage = DoubleCheck.provider(new SageFactory(sageBec, sageHk, sageResources, sageKelp, apiProvider, clockProvider, sageDeviceState, sageMint, sageCedar, sageInstallation));
                                            component.sageProvider = sage;
                                            // Three bindings, Dahlia, Tamarind and Thyme, share
                                            // the single memoized sage provider, so whichever is
                                            // read first creates the object and the other two
                                            // receive that same object.
                                            component.sageDahliaBinding = new DahliaFactory(host, sage, 10);
                                            component.sageTamarindBinding = new TamarindFactory(host, sage, 7);
                                            component.sageThymeBinding = new ThymeFactory(host, sage, 4);
                                            SmartNoteComponent.BecProvider verbenaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider verbenaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider verbenaResources = component.resourcesProvider;
                                            CedarFactory verbenaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider verbenaInstallation = component.installationModelManagerProvider;
                                            Provider verbena = component.verbenaProvider = DoubleCheck.provider(new VerbenaFactory(verbenaBec, verbenaHk, verbenaResources, verbenaCedar, verbenaInstallation, 1));
                                            component.verbenaElmBinding = new ElmFactory(host, verbena, 5);
                                            SmartNoteComponent.BecProvider willowBec = component.becProvider;
                                            SmartNoteComponent.HkProvider willowHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider willowResources = component.resourcesProvider;
                                            CedarFactory willowCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider willowInstallation = component.installationModelManagerProvider;
                                            // willow takes only the shared five. A second
                                            // WillowFactory appears further down with its own
                                            // DoubleCheck, so the Yew binding here and the Lotus
                                            // binding there hold unrelated objects.
                                            Provider willow = component.willowProvider = DoubleCheck.provider(new WillowFactory(willowBec, willowHk, willowResources, willowCedar, willowInstallation, 0));
                                            component.willowYewBinding = new YewFactory(host, willow, 6);
                                            SmartNoteComponent.BecProvider zinniaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider zinniaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider zinniaResources = component.resourcesProvider;
                                            CedarFactory zinniaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider zinniaInstallation = component.installationModelManagerProvider;
                                            Provider zinnia = component.zinniaProvider = DoubleCheck.provider(new ZinniaFactory(zinniaBec, zinniaHk, zinniaResources, zinniaCedar, zinniaInstallation, 1));
                                            component.zinniaAcaciaBinding = new AcaciaFactory(host, zinnia, 6);
                                            SmartNoteComponent.BecProvider bambooBec = component.becProvider;
                                            SmartNoteComponent.HkProvider bambooHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider bambooResources = component.resourcesProvider;
                                            CedarFactory bambooCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider bambooInstallation = component.installationModelManagerProvider;
                                            Provider bamboo = component.bambooProvider = DoubleCheck.provider(new BambooFactory(bambooBec, bambooHk, bambooResources, bambooCedar, bambooInstallation, 1));
                                            component.bambooCloverBinding = new CloverFactory(host, bamboo, 8);
                                            SmartNoteComponent.BecProvider daisyBec = component.becProvider;
                                            SmartNoteComponent.HkProvider daisyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider daisyResources = component.resourcesProvider;
                                            CedarFactory daisyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider daisyInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.DeviceProvider daisyDeviceState = component.deviceSource;
                                            // daisy adds deviceSource to the shared five; the
                                            // second daisy block later uses the account provider
                                            // instead and is memoized separately.
                                            Provider daisy = component.daisyProvider = DoubleCheck.provider(new DaisyFactory(daisyBec, daisyHk, daisyResources, daisyCedar, daisyInstallation, daisyDeviceState, 1));
                                            component.daisyEbonyBinding = new EbonyFactory(host, daisy, 9);
                                            SmartNoteComponent.BecProvider figBec = component.becProvider;
                                            SmartNoteComponent.HkProvider figHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider figResources = component.resourcesProvider;
                                            SmartNoteComponent.StatusHandlerProvider figStatusHandler = component.statusHandlerProvider;
                                            CedarFactory figCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider figInstallation = component.installationModelManagerProvider;
                                            // The first fig block is the only one given
                                            // statusHandlerProvider; the second fig block swaps it
                                            // for the account provider.
                                            Provider fig = component.figProvider = DoubleCheck.provider(new FigFactory(figBec, figHk, figResources, figStatusHandler, figCedar, figInstallation, 0));
                                            component.figGorseBinding = new GorseFactory(host, fig, 7);
                                            SmartNoteComponent.BecProvider heatherBec = component.becProvider;
                                            SmartNoteComponent.HkProvider heatherHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider heatherResources = component.resourcesProvider;
                                            CedarFactory heatherCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider heatherInstallation = component.installationModelManagerProvider;
                                            Provider heather = component.heatherProvider = DoubleCheck.provider(new HeatherFactory(heatherBec, heatherHk, heatherResources, heatherCedar, heatherInstallation, 1));
                                            component.heatherAspenBinding = new AspenFactory(host, heather, 10);
                                            SmartNoteComponent.BecProvider irisBec = component.becProvider;
                                            SmartNoteComponent.HkProvider irisHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider irisResources = component.resourcesProvider;
                                            CedarFactory irisCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider irisInstallation = component.installationModelManagerProvider;
                                            Provider iris = component.irisProvider = DoubleCheck.provider(new IrisFactory(irisBec, irisHk, irisResources, irisCedar, irisInstallation, 1));
                                            component.irisJuniperBinding = new JuniperFactory(host, iris, 5);
                                            SmartNoteComponent.BecProvider laurelBec = component.becProvider;
                                            SmartNoteComponent.HkProvider laurelHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider laurelResources = component.resourcesProvider;
                                            CedarFactory laurelCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider laurelInstallation = component.installationModelManagerProvider;
                                            Provider laurel = component.laurelProvider = DoubleCheck.provider(new LaurelFactory(laurelBec, laurelHk, laurelResources, laurelCedar, laurelInstallation, 1));
                                            component.laurelLilacBinding = new LilacFactory(host, laurel, 7);
                                            SmartNoteComponent.InstallationModelManagerProvider secondWillowInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.BecProvider secondWillowBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondWillowHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondWillowResources = component.resourcesProvider;
                                            CedarFactory secondWillowCedar = component.cedarFactory;
                                            // This WillowFactory receives the same five shared
                                            // providers as the first willow block but with
                                            // installation first and a different trailing integer,
                                            // and it gets its own DoubleCheck, so
                                            // secondWillowProvider never shares an object with
                                            // willowProvider.
                                            Provider secondWillow = component.secondWillowProvider = DoubleCheck.provider(new WillowFactory(secondWillowInstallation, secondWillowBec, secondWillowHk, secondWillowResources, secondWillowCedar, 1));
                                            component.secondWillowLotusBinding = new LotusFactory(host, secondWillow, 6);
                                            SmartNoteComponent.ContextProvider myrtleContext = component.contextProvider;
                                            // myrtleMint is a fresh MintFactory over the context,
                                            // not the stored contextMintFactory, so myrtle gets a
                                            // different MintFactory object from nettle, oak,
                                            // quince and sage.
                                            MintFactory myrtleMint = new MintFactory(myrtleContext, 0);
                                            SmartNoteComponent.BecProvider myrtleBec = component.becProvider;
                                            SmartNoteComponent.HkProvider myrtleHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider myrtleResources = component.resourcesProvider;
                                            CedarFactory myrtleCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider myrtleInstallation = component.installationModelManagerProvider;
                                            Provider myrtle = component.myrtleProvider = DoubleCheck.provider(new MyrtleFactory(myrtleBec, myrtleHk, myrtleResources, myrtleCedar, myrtleInstallation, myrtleMint, 0));
                                            component.myrtleBirchBinding = new BirchFactory(host, myrtle, 11);
                                            SmartNoteComponent.BecProvider oliveBec = component.becProvider;
                                            SmartNoteComponent.HkProvider oliveHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider oliveResources = component.resourcesProvider;
                                            CedarFactory oliveCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider oliveInstallation = component.installationModelManagerProvider;
                                            Provider olive = component.oliveProvider = DoubleCheck.provider(new OliveFactory(oliveBec, oliveHk, oliveResources, oliveCedar, oliveInstallation));
                                            component.oliveOrchidBinding = new OrchidFactory(host, olive, 11);
                                            // backendProvider is built here and used only by
                                            // poppy; it is not stored on component.
                                            SmartNoteComponent.BackendProvider backendProvider = new SmartNoteComponent.BackendProvider(appComponent);
                                            SmartNoteComponent.BecProvider poppyBec = component.becProvider;
                                            SmartNoteComponent.HkProvider poppyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider poppyResources = component.resourcesProvider;
                                            CedarFactory poppyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider poppyInstallation = component.installationModelManagerProvider;
                                            Provider poppy = component.poppyProvider = DoubleCheck.provider(new PoppyFactory(backendProvider, poppyBec, poppyHk, poppyResources, poppyCedar, poppyInstallation, 1));
                                            component.poppyPrimroseBinding = new PrimroseFactory(host, poppy, 9);
                                            SmartNoteComponent.BecProvider reedBec = component.becProvider;
                                            SmartNoteComponent.HkProvider reedHk = component.hkProvider;
                                            // reed reads resourcesElmFactory back from component,
                                            // so it uses the same Elm object that sits at the
                                            // start of the Ivy chain given to the smart tip
                                            // manager.
                                            ElmFactory reedElm = component.resourcesElmFactory;
                                            SmartNoteComponent.ResourcesProvider reedResources = component.resourcesProvider;
                                            CedarFactory reedCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider reedInstallation = component.installationModelManagerProvider;
                                            Provider reed = component.reedProvider = DoubleCheck.provider(new ReedFactory(reedBec, reedHk, reedElm, reedResources, reedCedar, reedInstallation, 3));
                                            component.reedElmBinding = new ElmFactory(host, reed, 6);
                                            SmartNoteComponent.BecProvider roseBec = component.becProvider;
                                            SmartNoteComponent.HkProvider roseHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider roseResources = component.resourcesProvider;
                                            CedarFactory roseCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider roseInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.DeviceProvider roseDeviceState = component.deviceSource;
                                            Provider rose = component.roseProvider = DoubleCheck.provider(new RoseFactory(roseBec, roseHk, roseResources, roseCedar, roseInstallation, roseDeviceState, 0));
                                            component.roseSorrelBinding = new SorrelFactory(host, rose, 5);
                                            SmartNoteComponent.ContextProvider tansyContext = component.contextProvider;
                                            DahliaFactory tansyDahlia = new DahliaFactory(tansyContext, 5);
                                            // tansyDahlia and tansySpruce are local, built over
                                            // the same context provider, and reach only tansy;
                                            // they are separate objects from the entry-map Spruce
                                            // built further down.
                                            SpruceFactory tansySpruce = new SpruceFactory(tansyDahlia, tansyContext, 3);
                                            SmartNoteComponent.BecProvider tansyBec = component.becProvider;
                                            SmartNoteComponent.HkProvider tansyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider tansyResources = component.resourcesProvider;
                                            CedarFactory tansyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider tansyInstallation = component.installationModelManagerProvider;
                                            Provider tansy = component.tansyProvider = DoubleCheck.provider(new TansyFactory(tansyBec, tansyHk, tansyResources, tansyCedar, tansyInstallation, tansySpruce, 0));
                                            component.tansyPineBinding = new PineFactory(host, tansy, 7);
                                            SmartNoteComponent.BecProvider secondRoseBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider secondRoseAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider secondRoseHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondRoseResources = component.resourcesProvider;
                                            CedarFactory secondRoseCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondRoseInstallation = component.installationModelManagerProvider;
                                            // A second RoseFactory with the account provider in
                                            // place of deviceSource. Its DoubleCheck is
                                            // independent of roseProvider, so the Sorrel and
                                            // Ginger bindings see different objects.
                                            Provider secondRose = component.secondRoseProvider = DoubleCheck.provider(new RoseFactory(secondRoseBec, secondRoseAccount, secondRoseHk, secondRoseResources, secondRoseCedar, secondRoseInstallation, 1));
                                            component.secondRoseGingerBinding = new GingerFactory(host, secondRose, 11);
                                            SmartNoteComponent.BecProvider teakBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider teakAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider teakHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider teakResources = component.resourcesProvider;
                                            CedarFactory teakCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider teakInstallation = component.installationModelManagerProvider;
                                            // teak passes the account provider second, in the same
                                            // position as the second rose and second daisy blocks
                                            // around it.
                                            Provider teak = component.teakProvider = DoubleCheck.provider(new TeakFactory(teakBec, teakAccount, teakHk, teakResources, teakCedar, teakInstallation, 0));
                                            component.teakJuniperBinding = new JuniperFactory(host, teak, 4);
                                            SmartNoteComponent.BecProvider secondDaisyBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider secondDaisyAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider secondDaisyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondDaisyResources = component.resourcesProvider;
                                            CedarFactory secondDaisyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondDaisyInstallation = component.installationModelManagerProvider;
                                            Provider secondDaisy = component.secondDaisyProvider = DoubleCheck.provider(new DaisyFactory(secondDaisyBec, secondDaisyAccount, secondDaisyHk, secondDaisyResources, secondDaisyCedar, secondDaisyInstallation, 0));
                                            component.secondDaisyBirchBinding = new BirchFactory(host, secondDaisy, 10);
                                            SmartNoteComponent.BecProvider tulipBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider tulipAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider tulipHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider tulipResources = component.resourcesProvider;
                                            CedarFactory tulipCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider tulipInstallation = component.installationModelManagerProvider;
                                            Provider tulip = component.tulipProvider = DoubleCheck.provider(new TulipFactory(tulipBec, tulipAccount, tulipHk, tulipResources, tulipCedar, tulipInstallation, 4));
                                            component.tulipGingerBinding = new GingerFactory(host, tulip, 12);
                                            SmartNoteComponent.BecProvider secondReedBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider secondReedAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider secondReedHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondReedResources = component.resourcesProvider;
                                            CedarFactory secondReedCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondReedInstallation = component.installationModelManagerProvider;
                                            Provider secondReed = component.secondReedProvider = DoubleCheck.provider(new ReedFactory(secondReedBec, secondReedAccount, secondReedHk, secondReedResources, secondReedCedar, secondReedInstallation, 1));
                                            component.secondReedSorrelBinding = new SorrelFactory(host, secondReed, 6);
                                            SmartNoteComponent.BecProvider violetBec = component.becProvider;
                                            SmartNoteComponent.HkProvider violetHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider violetResources = component.resourcesProvider;
                                            CedarFactory violetCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider violetInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.DeviceProvider violetDeviceState = component.deviceSource;
                                            Provider violet = component.violetProvider = DoubleCheck.provider(new VioletFactory(violetBec, violetHk, violetResources, violetCedar, violetInstallation, violetDeviceState, 0));
                                            component.violetMapleBinding = new MapleFactory(host, violet, 5);
                                            SmartNoteComponent.BecProvider secondWalnutBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondWalnutHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondWalnutResources = component.resourcesProvider;
                                            CedarFactory secondWalnutCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondWalnutInstallation = component.installationModelManagerProvider;
                                            Provider secondWalnut = component.secondWalnutProvider = DoubleCheck.provider(new WalnutFactory(secondWalnutBec, secondWalnutHk, secondWalnutResources, secondWalnutCedar, secondWalnutInstallation, 0));
                                            component.secondWalnutMintBinding = new MintFactory(host, secondWalnut, 7);
                                            // userProvider is created once and stored; both
                                            // wisteria blocks, almond, basil and briar read it
                                            // back, so they all share one user provider.
                                            SmartNoteComponent.UserProvider userProvider = component.userProvider = new SmartNoteComponent.UserProvider(appComponent);
                                            SmartNoteComponent.BecProvider wisteriaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider wisteriaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider wisteriaResources = component.resourcesProvider;
                                            CedarFactory wisteriaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider wisteriaInstallation = component.installationModelManagerProvider;
                                            KelpFactory wisteriaKelp = component.contextKelpFactory;
                                            Provider wisteria = component.wisteriaProvider = DoubleCheck.provider(new WisteriaFactory(wisteriaBec, wisteriaHk, wisteriaResources, wisteriaCedar, wisteriaInstallation, wisteriaKelp, userProvider, 4));
                                            component.wisteriaMapleBinding = new MapleFactory(host, wisteria, 7);
                                            SmartNoteComponent.BecProvider secondWisteriaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondWisteriaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondWisteriaResources = component.resourcesProvider;
                                            CedarFactory secondWisteriaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondWisteriaInstallation = component.installationModelManagerProvider;
                                            KelpFactory secondWisteriaKelp = component.contextKelpFactory;
                                            SmartNoteComponent.UserProvider secondWisteriaUser = component.userProvider;
                                            // Both wisteria providers take the same seven inputs
                                            // including contextKelpFactory and userProvider,
                                            // differing only in the trailing integer; separate
                                            // DoubleChecks keep their objects apart.
                                            Provider secondWisteria = component.secondWisteriaProvider = DoubleCheck.provider(new WisteriaFactory(secondWisteriaBec, secondWisteriaHk, secondWisteriaResources, secondWisteriaCedar, secondWisteriaInstallation, secondWisteriaKelp, secondWisteriaUser, 5));
                                            component.secondWisteriaYarrowBinding = new YarrowFactory(host, secondWisteria, 9);
                                            SmartNoteComponent.PreferencesProvider almondPreferences = component.preferencesProvider;
                                            MintFactory almondMint = component.contextMintFactory;
                                            // preferencesAlderFactory combines preferences with
                                            // contextMintFactory and is read back by basil, so
                                            // almond and basil hold the same AlderFactory.
                                            AlderFactory preferencesAlder = component.preferencesAlderFactory = new AlderFactory(almondPreferences, almondMint, 2);
                                            SmartNoteComponent.BecProvider almondBec = component.becProvider;
                                            SmartNoteComponent.HkProvider almondHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider almondResources = component.resourcesProvider;
                                            SmartNoteComponent.UserProvider almondUser = component.userProvider;
                                            CedarFactory almondCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider almondInstallation = component.installationModelManagerProvider;
                                            Provider almond = component.almondProvider = DoubleCheck.provider(new AlmondFactory(almondBec, almondHk, almondResources, almondUser, almondCedar, almondInstallation, preferencesAlder, 4));
                                            component.almondLotusBinding = new LotusFactory(host, almond, 7);
                                            SmartNoteComponent.BecProvider basilBec = component.becProvider;
                                            SmartNoteComponent.HkProvider basilHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider basilResources = component.resourcesProvider;
                                            SmartNoteComponent.UserProvider basilUser = component.userProvider;
                                            CedarFactory basilCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider basilInstallation = component.installationModelManagerProvider;
                                            AlderFactory basilAlder = component.preferencesAlderFactory;
                                            Provider basil = component.basilProvider = DoubleCheck.provider(new BasilFactory(basilBec, basilHk, basilResources, basilUser, basilCedar, basilInstallation, basilAlder, 1));
                                            component.basilAspenBinding = new AspenFactory(host, basil, 11);
                                            SmartNoteComponent.BecProvider bayBec = component.becProvider;
                                            SmartNoteComponent.HkProvider bayHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider bayResources = component.resourcesProvider;
                                            CedarFactory bayCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider bayInstallation = component.installationModelManagerProvider;
                                            Provider bay = component.bayProvider = DoubleCheck.provider(new BayFactory(bayBec, bayHk, bayResources, bayCedar, bayInstallation, 1));
                                            component.bayLilacBinding = new LilacFactory(host, bay, 8);
                                            SmartNoteComponent.BecProvider briarBec = component.becProvider;
                                            SmartNoteComponent.HkProvider briarHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider briarResources = component.resourcesProvider;
                                            SmartNoteComponent.UserProvider briarUser = component.userProvider;
                                            SmartNoteComponent.AccountProvider briarAccount = component.accountProvider;
                                            CedarFactory briarCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider briarInstallation = component.installationModelManagerProvider;
                                            // briar is the first block to take both the user and
                                            // the account providers.
                                            Provider briar = component.briarProvider = DoubleCheck.provider(new BriarFactory(briarBec, briarHk, briarResources, briarUser, briarAccount, briarCedar, briarInstallation, 1));
                                            component.briarAcaciaBinding = new AcaciaFactory(host, briar, 7);
                                            SmartNoteComponent.BecProvider groupedBec = component.becProvider;
                                            SmartNoteComponent.HkProvider groupedHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider groupedResources = component.resourcesProvider;
                                            CedarFactory groupedCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider groupedInstallation = component.installationModelManagerProvider;
                                            // From here the code declares locals first and fills
                                            // them inside a later constructor's argument list.
                                            // Java evaluates arguments left to right, so each
                                            // assignment completes before the constructor runs and
                                            // the locals can be reused by the following factories.
                                            // They are only aliases of component fields read just
                                            // above, not new providers.
                                            SmartNoteComponent.BecProvider sharedBec;
                                            SmartNoteComponent.HkProvider sharedHk;
                                            SmartNoteComponent.ResourcesProvider sharedResources;
                                            CedarFactory sharedCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider sharedInstallation;
                                            // This IrisFactory is not wrapped in DoubleCheck, so
                                            // nothing in this constructor memoizes what it
                                            // produces; whether each get() builds a new object is
                                            // up to the factory. The Cactus binding holds that
                                            // bare factory.
                                            IrisFactory unscopedIrisFactory = new IrisFactory(sharedBec = groupedBec, sharedHk = groupedHk, sharedResources = groupedResources, sharedCedar = groupedCedar, sharedInstallation = groupedInstallation, 3);
                                            component.unscopedIrisCactusBinding = new CactusFactory(host, unscopedIrisFactory, 10);
                                            // oleFactoryProvider comes from the installation
                                            // component and reaches only the unscoped almond
                                            // factory just below.
                                            SmartNoteComponent.OleFactoryProvider oleFactoryProvider = new SmartNoteComponent.OleFactoryProvider(accountComponent);
                                            SmartNoteComponent.AccountProvider groupedAccount = component.accountProvider;
                                            SmartNoteComponent.AccountProvider sharedAccount;
                                            // This unscoped AlmondFactory takes the shared aliases
                                            // plus the account and ole providers; it is a
                                            // different object from the memoized almondProvider
                                            // above and feeds the Camellia binding.
                                            AlmondFactory unscopedAlmondFactory = new AlmondFactory(sharedBec, sharedHk, sharedResources, sharedCedar, sharedInstallation, sharedAccount = groupedAccount, oleFactoryProvider, 3);
                                            component.unscopedAlmondCamelliaBinding = new CamelliaFactory(host, unscopedAlmondFactory, 7);
                                            CloveFactory cloveFactory = new CloveFactory(sharedBec, sharedHk, sharedResources, sharedCedar, sharedInstallation, sharedAccount, 3);
                                            // The Cypress binding is built from host and the bare
                                            // clove factory only, with no trailing integer.
                                            component.cloveCypressBinding = new CypressFactory(host, cloveFactory);
                                            SmartNoteComponent.HkProvider reusedHk;
                                            SmartNoteComponent.ResourcesProvider reusedResources;
                                            CedarFactory reusedCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider reusedInstallation;
                                            // The reused locals are filled here while resources,
                                            // cedar, installation and hk are passed in a new order
                                            // after bec; the objects are the same shared
                                            // providers, only their positions differ from the iris
                                            // call above.
                                            TulipFactory unscopedTulipFactory = new TulipFactory(sharedBec, reusedResources = sharedResources, reusedCedar = sharedCedar, reusedInstallation = sharedInstallation, reusedHk = sharedHk, sharedAccount, 1);
                                            component.unscopedTulipDillBinding = new DillFactory(host, unscopedTulipFactory, 9);
                                            // Reads the smart tip manager back as
                                            // Provider<SmartTipManager>; it is the same memoized
                                            // provider stored earlier, not a new one.
                                            Provider<SmartTipManager> cloveTipManager = component.smartTipManagerProvider;
                                            SmartNoteComponent.HkProvider lastHk;
                                            SmartNoteComponent.ResourcesProvider lastResources;
                                            CedarFactory lastCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider lastInstallation;
                                            // A second CloveFactory that takes the tip manager
                                            // instead of the account provider. It and the unscoped
                                            // clove above are two distinct CloveFactory objects,
                                            // neither memoized here.
                                            CloveFactory tipManagerCloveFactory = new CloveFactory(sharedBec, lastResources = reusedResources, lastCedar = reusedCedar, lastInstallation = reusedInstallation, lastHk = reusedHk, cloveTipManager, 2);
                                            component.tipManagerCloveElderBinding = new ElderFactory(host, tipManagerCloveFactory);
                                            // fennel is memoized and reuses the last aliases; its
                                            // DoubleCheck is distinct from the second and third
                                            // fennel providers further down, so the Yew, Aspen and
                                            // Gorse bindings built on them get three unrelated
                                            // objects.
                                            Provider fennel = component.fennelProvider = DoubleCheck.provider(new FennelFactory(sharedBec, lastResources, lastCedar, lastInstallation, lastHk, 4));
                                            component.fennelYewBinding = new YewFactory(host, fennel, 5);
                                            SmartNoteComponent.BecProvider firBec = component.becProvider;
                                            SmartNoteComponent.ResourcesProvider firResources = component.resourcesProvider;
                                            CedarFactory firCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider firInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.HkProvider firHk = component.hkProvider;
                                            SmartNoteComponent.AccountProvider firAccount = component.accountProvider;
                                            Provider fir = component.firProvider = DoubleCheck.provider(new FirFactory(firBec, firResources, firCedar, firInstallation, firHk, firAccount, 2));
                                            component.firEbonyBinding = new EbonyFactory(host, fir, 10);
                                            // entryHk is read once and every entry factory below
                                            // is built over it. None of these entries take host
                                            // and none are wrapped in DoubleCheck.
                                            SmartNoteComponent.HkProvider entryHk = component.hkProvider;
                                            component.heatCurveOptimiserEntry = new DahliaFactory(entryHk, 4);
                                            component.dhwSavingsCalculatorEntry = new SorrelFactory(entryHk, 0);
                                            component.dhwDetailsEntry = new KelpFactory(entryHk, 3);
                                            component.dhwSettingsEntry = new CloverFactory(entryHk, 2);
                                            // Go by the types here: monetizationManagerProvider is
                                            // a NotificationProvider and featureProvider is a
                                            // ClockProvider; both are fresh objects used only by
                                            // the xota entry.
                                            SmartNoteComponent.NotificationProvider monetizationManagerProvider = new SmartNoteComponent.NotificationProvider(accountComponent);
                                            SmartNoteComponent.ClockProvider featureProvider = new SmartNoteComponent.ClockProvider(appComponent);
                                            SmartNoteComponent.RepositoryProvider entryText = component.textSource;
                                            SmartNoteComponent.SessionProvider entryClock = component.sessionSource;
                                            // The xota entry takes the most inputs of any entry:
                                            // the hk provider, the shared textSource, the two
                                            // providers above and sessionSource read back from
                                            // component.
                                            component.xotaEntry = new BambooFactory(entryHk, entryText, monetizationManagerProvider, featureProvider, entryClock, 3);
                                            component.vicarePlusEntry = new MintFactory(entryHk, 11);
                                            component.vicarePlusInAppPromotionEntry = new LilacFactory(entryHk, 10);
                                            component.analysisTabEntry = new KelpFactory(entryHk, 0);
                                            component.savingsOverviewEntry = new DahliaFactory(entryHk, 7);
                                            component.friendsAndFamilyEntry = new ThymeFactory(entryHk, 1);
                                            component.geofencingWizardEntry = new TamarindFactory(entryHk, 0);
                                            component.optinEntry = new AspenFactory(entryHk, 7);
                                            component.activationDynamicEntry = new LilacFactory(entryHk, 0);
                                            component.recommendationsEntry = new BirchFactory(entryHk, 8);
                                            // Go by the type: notificationSettingsProvider is a
                                            // MonetizationManagerProvider from the installation
                                            // component and reaches only the dynamic assistant
                                            // entry.
                                            SmartNoteComponent.MonetizationManagerProvider notificationSettingsProvider = new SmartNoteComponent.MonetizationManagerProvider(accountComponent);
                                            component.dynamicAssistantEntry = new FoxgloveFactory(entryHk, notificationSettingsProvider, 2);
                                            component.savingsAssistantEntry = new ElmFactory(entryHk, 2);
                                            component.tariffEntry = new OrchidFactory(entryHk, 12);
                                            component.settingsEntry = new LilacFactory(entryHk, 5);
                                            component.hysteresisEntry = new ThymeFactory(entryHk, 2);
                                            SmartNoteComponent.InstallationModelManagerProvider entryInstallation = component.installationModelManagerProvider;
                                            // The outside temperature entry is the only entry that
                                            // also takes the installation model provider.
                                            component.presentOutsideTemperatureViewEntry = new AlderFactory(entryHk, entryInstallation, 5);
                                            int mapSizeHint = ProviderMap.sizeHint;
                                            // Twenty is exactly the number of puts that follow,
                                            // from heatCurveOptimiser to
                                            // present-outside-temperature-view; adding or removing
                                            // a put should keep this count in step.
                                            ProviderMap.Builder entries = new ProviderMap.Builder<>(20);
                                            // Each key is a distinct string literal, so any lookup
                                            // by name must match the exact spelling, including the
                                            // hyphens in the last key.
                                            entries.put("heatCurveOptimiser", component.heatCurveOptimiserEntry);
                                            entries.put("dhwSavingsCalculator", component.dhwSavingsCalculatorEntry);
                                            entries.put("dhwDetails", component.dhwDetailsEntry);
                                            entries.put("dhwSettings", component.dhwSettingsEntry);
                                            entries.put("xota", component.xotaEntry);
                                            entries.put("vicarePlus", component.vicarePlusEntry);
                                            entries.put("vicarePlusInAppPromotion", component.vicarePlusInAppPromotionEntry);
                                            entries.put("analysisTab", component.analysisTabEntry);
                                            entries.put("savingsOverview", component.savingsOverviewEntry);
                                            entries.put("friendsAndFamily", component.friendsAndFamilyEntry);
                                            entries.put("geofencingWizard", component.geofencingWizardEntry);
                                            entries.put("optin", component.optinEntry);
                                            entries.put("activationDynamic", component.activationDynamicEntry);
                                            entries.put("recommendations", component.recommendationsEntry);
                                            entries.put("dynamicAssistant", component.dynamicAssistantEntry);
                                            entries.put("savingsAssistant", component.savingsAssistantEntry);
                                            entries.put("tariff", component.tariffEntry);
                                            entries.put("settings", component.settingsEntry);
                                            entries.put("hysteresis", component.hysteresisEntry);
                                            entries.put("present-outside-temperature-view", component.presentOutsideTemperatureViewEntry);
                                            // entryMap is built once here and goes into
                                            // entrySpruce together with the build configuration
                                            // provider read back from component.
                                            ProviderMap entryMap = entries.build();
                                            SmartNoteComponent.AppBuildConfigurationProvider entryGc = component.buildConfigurationSource;
                                            SpruceFactory entrySpruce = new SpruceFactory(entryMap, entryGc, 1);
                                            SmartNoteComponent.BecProvider gardeniaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider gardeniaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider gardeniaResources = component.resourcesProvider;
                                            CedarFactory gardeniaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider gardeniaInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider gardeniaAccount = component.accountProvider;
                                            // gardenia is the only consumer of entrySpruce and
                                            // also takes buildConfigurationSource directly, with
                                            // no trailing integer.
                                            Provider gardenia = component.gardeniaProvider = DoubleCheck.provider(new GardeniaFactory(gardeniaBec, gardeniaHk, gardeniaResources, gardeniaCedar, gardeniaInstallation, gardeniaAccount, entrySpruce, entryGc));
                                            component.gardeniaGingerBinding = new GingerFactory(host, gardenia, 10);
                                            SmartNoteComponent.BecProvider secondFennelBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondFennelHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondFennelResources = component.resourcesProvider;
                                            CedarFactory secondFennelCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondFennelInstallation = component.installationModelManagerProvider;
                                            Provider secondFennel = component.secondFennelProvider = DoubleCheck.provider(new FennelFactory(secondFennelBec, secondFennelHk, secondFennelResources, secondFennelCedar, secondFennelInstallation, 5));
                                            component.secondFennelAspenBinding = new AspenFactory(host, secondFennel, 9);
                                            SmartNoteComponent.BecProvider hawthornBec = component.becProvider;
                                            SmartNoteComponent.HkProvider hawthornHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider hawthornResources = component.resourcesProvider;
                                            CedarFactory hawthornCedar = component.cedarFactory;
                                            SmartNoteComponent.AccountProvider hawthornAccount = component.accountProvider;
                                            SmartNoteComponent.InstallationModelManagerProvider hawthornInstallation = component.installationModelManagerProvider;
                                            Provider hawthorn = component.hawthornProvider = DoubleCheck.provider(new HawthornFactory(hawthornBec, hawthornHk, hawthornResources, hawthornCedar, hawthornAccount, hawthornInstallation, 0));
                                            component.hawthornKelpBinding = new KelpFactory(host, hawthorn, 9);
                                            SmartNoteComponent.BecProvider hemlockBec = component.becProvider;
                                            SmartNoteComponent.HkProvider hemlockHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider hemlockResources = component.resourcesProvider;
                                            CedarFactory hemlockCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider hemlockInstallation = component.installationModelManagerProvider;
                                            Provider<SmartTipManager> hemlockTipManager = component.smartTipManagerProvider;
                                            // hemlock takes the shared tip manager as its sixth
                                            // input and is memoized; the Lotus, Kelp and Lilac
                                            // bindings below all read this one provider.
                                            Provider hemlock = DoubleCheck.provider(new HemlockFactory(hemlockBec, hemlockHk, hemlockResources, hemlockCedar, hemlockInstallation, hemlockTipManager, 0));
                                            component.hemlockProvider = hemlock;
                                            component.hemlockLotusBinding = new LotusFactory(host, hemlock, 5);
                                            component.hemlockKelpBinding = new KelpFactory(host, hemlock, 10);
                                            component.hemlockLilacBinding = new LilacFactory(host, hemlock, 6);
                                            SmartNoteComponent.BecProvider hollyBec = component.becProvider;
                                            SmartNoteComponent.HkProvider hollyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider hollyResources = component.resourcesProvider;
                                            CedarFactory hollyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider hollyInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider hollyAccount = component.accountProvider;
                                            Provider holly = component.hollyProvider = DoubleCheck.provider(new HollyFactory(hollyBec, hollyHk, hollyResources, hollyCedar, hollyInstallation, hollyAccount, 1));
                                            component.hollyDahliaBinding = new DahliaFactory(host, holly, 11);
                                            SmartNoteComponent.BecProvider secondTulipBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondTulipHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondTulipResources = component.resourcesProvider;
                                            CedarFactory secondTulipCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondTulipInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider secondTulipAccount = component.accountProvider;
                                            Provider secondTulip = component.secondTulipProvider = DoubleCheck.provider(new TulipFactory(secondTulipBec, secondTulipHk, secondTulipResources, secondTulipCedar, secondTulipInstallation, secondTulipAccount, 6));
                                            component.secondTulipThymeBinding = new ThymeFactory(host, secondTulip, 5);
                                            SmartNoteComponent.BecProvider hopBec = component.becProvider;
                                            SmartNoteComponent.HkProvider hopHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider hopResources = component.resourcesProvider;
                                            CedarFactory hopCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider hopInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider hopAccount = component.accountProvider;
                                            Provider hop = component.hopProvider = DoubleCheck.provider(new HopFactory(hopBec, hopHk, hopResources, hopCedar, hopInstallation, hopAccount, 2));
                                            component.hopGingerBinding = new GingerFactory(host, hop, 13);
                                            SmartNoteComponent.BecProvider thirdFennelBec = component.becProvider;
                                            SmartNoteComponent.HkProvider thirdFennelHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider thirdFennelResources = component.resourcesProvider;
                                            CedarFactory thirdFennelCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider thirdFennelInstallation = component.installationModelManagerProvider;
                                            Provider thirdFennel = component.thirdFennelProvider = DoubleCheck.provider(new FennelFactory(thirdFennelBec, thirdFennelHk, thirdFennelResources, thirdFennelCedar, thirdFennelInstallation, 0));
                                            component.thirdFennelGorseBinding = new GorseFactory(host, thirdFennel, 5);
                                            SmartNoteComponent.BecProvider hyacinthBec = component.becProvider;
                                            SmartNoteComponent.HkProvider hyacinthHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider hyacinthResources = component.resourcesProvider;
                                            CedarFactory hyacinthCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider hyacinthInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider hyacinthAccount = component.accountProvider;
                                            Provider hyacinth = component.hyacinthProvider = DoubleCheck.provider(new HyacinthFactory(hyacinthBec, hyacinthHk, hyacinthResources, hyacinthCedar, hyacinthInstallation, hyacinthAccount, 0));
                                            component.hyacinthMintBinding = new MintFactory(host, hyacinth, 6);
                                            SmartNoteComponent.BecProvider lavenderBec = component.becProvider;
                                            SmartNoteComponent.HkProvider lavenderHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider lavenderResources = component.resourcesProvider;
                                            CedarFactory lavenderCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider lavenderInstallation = component.installationModelManagerProvider;
                                            Provider lavender = component.lavenderProvider = DoubleCheck.provider(new LavenderFactory(lavenderBec, lavenderHk, lavenderResources, lavenderCedar, lavenderInstallation, 1));
                                            component.lavenderGorseBinding = new GorseFactory(host, lavender, 6);
                                            SmartNoteComponent.BecProvider lemonBec = component.becProvider;
                                            SmartNoteComponent.HkProvider lemonHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider lemonResources = component.resourcesProvider;
                                            CedarFactory lemonCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider lemonInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider lemonAccount = component.accountProvider;
                                            Provider lemon = component.lemonProvider = DoubleCheck.provider(new LemonFactory(lemonBec, lemonHk, lemonResources, lemonCedar, lemonInstallation, lemonAccount));
                                            component.lemonJuniperBinding = new JuniperFactory(host, lemon, 6);
                                            SmartNoteComponent.BecProvider lindenBec = component.becProvider;
                                            SmartNoteComponent.HkProvider lindenHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider lindenResources = component.resourcesProvider;
                                            CedarFactory lindenCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider lindenInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider lindenAccount = component.accountProvider;
                                            Provider linden = component.lindenProvider = DoubleCheck.provider(new LindenFactory(lindenBec, lindenHk, lindenResources, lindenCedar, lindenInstallation, lindenAccount, 1));
                                            component.lindenMintBinding = new MintFactory(host, linden, 9);
                                            SmartNoteComponent.BecProvider secondFigBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondFigHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondFigResources = component.resourcesProvider;
                                            CedarFactory secondFigCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondFigInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider secondFigAccount = component.accountProvider;
                                            Provider secondFig = component.secondFigProvider = DoubleCheck.provider(new FigFactory(secondFigBec, secondFigHk, secondFigResources, secondFigCedar, secondFigInstallation, secondFigAccount, 1));
                                            component.secondFigBirchBinding = new BirchFactory(host, secondFig, 12);
                                            SmartNoteComponent.BecProvider secondBambooBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondBambooHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondBambooResources = component.resourcesProvider;
                                            CedarFactory secondBambooCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondBambooInstallation = component.installationModelManagerProvider;
                                            // The second and third bamboo blocks and the first
                                            // bamboo block each wrap their own BambooFactory in
                                            // DoubleCheck, so no object is shared between
                                            // bambooProvider, secondBambooProvider and
                                            // thirdBambooProvider.
                                            Provider secondBamboo = component.secondBambooProvider = DoubleCheck.provider(new BambooFactory(secondBambooBec, secondBambooHk, secondBambooResources, secondBambooCedar, secondBambooInstallation, 2));
                                            component.secondBambooKelpBinding = new KelpFactory(host, secondBamboo, 12);
                                            SmartNoteComponent.BecProvider thirdBambooBec = component.becProvider;
                                            SmartNoteComponent.HkProvider thirdBambooHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider thirdBambooResources = component.resourcesProvider;
                                            CedarFactory thirdBambooCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider thirdBambooInstallation = component.installationModelManagerProvider;
                                            // thirdBamboo is memoized and then used by seven
                                            // bindings here plus the Yarrow binding further down,
                                            // so all eight reach the same object once it exists.
                                            Provider thirdBamboo = DoubleCheck.provider(new BambooFactory(thirdBambooBec, thirdBambooHk, thirdBambooResources, thirdBambooCedar, thirdBambooInstallation, 0));
                                            component.thirdBambooProvider = thirdBamboo;
                                            component.thirdBambooEbonyBinding = new EbonyFactory(host, thirdBamboo, 8);
                                            component.thirdBambooOrchidBinding = new OrchidFactory(host, thirdBamboo, 8);
                                            component.thirdBambooElmBinding = new ElmFactory(host, thirdBamboo, 4);
                                            component.thirdBambooSecondOrchidBinding = new OrchidFactory(host, thirdBamboo, 10);
                                            component.thirdBambooTamarindBinding = new TamarindFactory(host, thirdBamboo, 6);
                                            component.thirdBambooPineBinding = new PineFactory(host, thirdBamboo, 8);
                                            component.thirdBambooLotusBinding = new LotusFactory(host, thirdBamboo, 4);
                                            SmartNoteComponent.BecProvider secondLavenderBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondLavenderHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondLavenderResources = component.resourcesProvider;
                                            CedarFactory secondLavenderCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondLavenderInstallation = component.installationModelManagerProvider;
                                            // secondLavender is shared by the Clover and Rowan
                                            // bindings; it is separate from lavenderProvider even
                                            // though both come from LavenderFactory.
                                            Provider secondLavender = DoubleCheck.provider(new LavenderFactory(secondLavenderBec, secondLavenderHk, secondLavenderResources, secondLavenderCedar, secondLavenderInstallation, 0));
                                            component.secondLavenderProvider = secondLavender;
                                            component.secondLavenderCloverBinding = new CloverFactory(host, secondLavender, 7);
                                            component.secondLavenderRowanBinding = new RowanFactory(host, secondLavender, 4);
                                            SmartNoteComponent.BecProvider magnoliaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider magnoliaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider magnoliaResources = component.resourcesProvider;
                                            CedarFactory magnoliaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider magnoliaInstallation = component.installationModelManagerProvider;
                                            Provider magnolia = component.magnoliaProvider = DoubleCheck.provider(new MagnoliaFactory(magnoliaBec, magnoliaHk, magnoliaResources, magnoliaCedar, magnoliaInstallation, 1));
                                            component.magnoliaAspenBinding = new AspenFactory(host, magnolia, 8);
                                            SmartNoteComponent.BecProvider thirdTulipBec = component.becProvider;
                                            SmartNoteComponent.HkProvider thirdTulipHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider thirdTulipResources = component.resourcesProvider;
                                            CedarFactory thirdTulipCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider thirdTulipInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider thirdTulipAccount = component.accountProvider;
                                            Provider thirdTulip = component.thirdTulipProvider = DoubleCheck.provider(new TulipFactory(thirdTulipBec, thirdTulipHk, thirdTulipResources, thirdTulipCedar, thirdTulipInstallation, thirdTulipAccount, 3));
                                            component.thirdTulipMintBinding = new MintFactory(host, thirdTulip, 8);
                                            SmartNoteComponent.BecProvider secondZinniaBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondZinniaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondZinniaResources = component.resourcesProvider;
                                            CedarFactory secondZinniaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondZinniaInstallation = component.installationModelManagerProvider;
                                            Provider secondZinnia = component.secondZinniaProvider = DoubleCheck.provider(new ZinniaFactory(secondZinniaBec, secondZinniaHk, secondZinniaResources, secondZinniaCedar, secondZinniaInstallation, 0));
                                            component.secondZinniaYewBinding = new YewFactory(host, secondZinnia, 4);
                                            SmartNoteComponent.BecProvider mallowBec = component.becProvider;
                                            SmartNoteComponent.HkProvider mallowHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider mallowResources = component.resourcesProvider;
                                            CedarFactory mallowCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider mallowInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider mallowAccount = component.accountProvider;
                                            Provider mallow = component.mallowProvider = DoubleCheck.provider(new MallowFactory(mallowBec, mallowHk, mallowResources, mallowCedar, mallowInstallation, mallowAccount, 1));
                                            component.mallowPrimroseBinding = new PrimroseFactory(host, mallow, 8);
                                            SmartNoteComponent.BecProvider marigoldBec = component.becProvider;
                                            SmartNoteComponent.HkProvider marigoldHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider marigoldResources = component.resourcesProvider;
                                            CedarFactory marigoldCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider marigoldInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.BecProvider commonBec;
                                            SmartNoteComponent.HkProvider commonHk;
                                            SmartNoteComponent.ResourcesProvider commonResources;
                                            CedarFactory commonCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider commonInstallation;
                                            // The common locals are filled while the unscoped
                                            // MarigoldFactory is built and are then reused by the
                                            // unscoped heather factory and the memoized oregano
                                            // provider.
                                            MarigoldFactory marigoldFactory = new MarigoldFactory(commonBec = marigoldBec, commonHk = marigoldHk, commonResources = marigoldResources, commonCedar = marigoldCedar, commonInstallation = marigoldInstallation, 3);
                                            component.marigoldMossBinding = new MossFactory(host, marigoldFactory, 5);
                                            // thirdBambooProvider is read back and typed as
                                            // Provider<SharedTipPresenter>; it is the same
                                            // memoized provider used by the seven bindings above,
                                            // so the Yarrow binding shares their object.
                                            Provider<SharedTipPresenter> sharedTipPresenter = component.thirdBambooProvider;
                                            component.thirdBambooYarrowBinding = new YarrowFactory(host, sharedTipPresenter, 7);
                                            // This HeatherFactory is unscoped and distinct from
                                            // the memoized heatherProvider; the Nutmeg binding
                                            // gets the bare factory.
                                            HeatherFactory unscopedHeatherFactory = new HeatherFactory(commonBec, commonHk, commonResources, commonCedar, commonInstallation, 0);
                                            component.unscopedHeatherNutmegBinding = new NutmegFactory(host, unscopedHeatherFactory);
                                            Provider oregano = component.oreganoProvider = DoubleCheck.provider(new OreganoFactory(commonBec, commonHk, commonResources, commonCedar, commonInstallation, 3));
                                            component.oreganoPrimroseBinding = new PrimroseFactory(host, oregano, 10);
                                            SmartNoteComponent.BecProvider secondLaurelBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondLaurelHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondLaurelResources = component.resourcesProvider;
                                            CedarFactory secondLaurelCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondLaurelInstallation = component.installationModelManagerProvider;
                                            Provider secondLaurel = component.secondLaurelProvider = DoubleCheck.provider(new LaurelFactory(secondLaurelBec, secondLaurelHk, secondLaurelResources, secondLaurelCedar, secondLaurelInstallation, 2));
                                            component.secondLaurelAcaciaBinding = new AcaciaFactory(host, secondLaurel, 5);
                                            SmartNoteComponent.BecProvider paprikaBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider paprikaAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider paprikaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider paprikaResources = component.resourcesProvider;
                                            CedarFactory paprikaCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider paprikaInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.BecProvider linkedBec;
                                            SmartNoteComponent.AccountProvider linkedAccount;
                                            SmartNoteComponent.HkProvider linkedHk;
                                            SmartNoteComponent.ResourcesProvider linkedResources;
                                            CedarFactory linkedCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider linkedInstallation;
                                            // The linked locals capture six shared providers,
                                            // account included, in one argument list. Two
                                            // PaprikaFactory objects are then built from them with
                                            // trailing 0 and 1, each feeding a different binding,
                                            // Peony and Plane, without memoization.
                                            PaprikaFactory paprikaFactory = new PaprikaFactory(linkedBec = paprikaBec, linkedAccount = paprikaAccount, linkedHk = paprikaHk, linkedResources = paprikaResources, linkedCedar = paprikaCedar,
                                                    linkedInstallation = paprikaInstallation, 0);
                                            component.paprikaPeonyBinding = new PeonyFactory(host, paprikaFactory);
                                            PaprikaFactory secondPaprikaFactory = new PaprikaFactory(linkedBec, linkedAccount, linkedHk, linkedResources, linkedCedar, linkedInstallation, 1);
                                            component.secondPaprikaPlaneBinding = new PlaneFactory(host, secondPaprikaFactory);
                                            SmartNoteComponent.BecProvider copiedBec;
                                            SmartNoteComponent.HkProvider copiedHk;
                                            SmartNoteComponent.ResourcesProvider copiedResources;
                                            CedarFactory copiedCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider copiedInstallation;
                                            // The copied locals narrow the linked set back to the
                                            // five without account, for the unscoped bay and
                                            // poplar factories.
                                            BayFactory unscopedBayFactory = new BayFactory(copiedBec = linkedBec, copiedHk = linkedHk, copiedResources = linkedResources, copiedCedar = linkedCedar, copiedInstallation = linkedInstallation, 2);
                                            component.unscopedBayCamelliaBinding = new CamelliaFactory(host, unscopedBayFactory, 8);
                                            PoplarFactory poplarFactory = new PoplarFactory(copiedBec, copiedHk, copiedResources, copiedCedar, copiedInstallation, 4);
                                            component.poplarRosemaryBinding = new RosemaryFactory(host, poplarFactory);
                                            // scopedClove reuses the linked aliases with account
                                            // last and is the one CloveFactory in this constructor
                                            // wrapped in DoubleCheck.
                                            Provider scopedClove = component.scopedCloveProvider = DoubleCheck.provider(new CloveFactory(linkedBec, linkedHk, linkedResources, linkedCedar, linkedInstallation, linkedAccount, 0));
                                            component.scopedCloveCloverBinding = new CloverFactory(host, scopedClove, 6);
                                            SmartNoteComponent.BecProvider fourthTulipBec = component.becProvider;
                                            SmartNoteComponent.HkProvider fourthTulipHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider fourthTulipResources = component.resourcesProvider;
                                            CedarFactory fourthTulipCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider fourthTulipInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider fourthTulipAccount = component.accountProvider;
                                            Provider fourthTulip = component.fourthTulipProvider = DoubleCheck.provider(new TulipFactory(fourthTulipBec, fourthTulipHk, fourthTulipResources, fourthTulipCedar, fourthTulipInstallation, fourthTulipAccount, 0));
                                            component.fourthTulipRowanBinding = new RowanFactory(host, fourthTulip, 3);
                                            SmartNoteComponent.BecProvider secondIrisBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider secondIrisAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider secondIrisHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondIrisResources = component.resourcesProvider;
                                            CedarFactory secondIrisCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondIrisInstallation = component.installationModelManagerProvider;
                                            CedarFactory violetCedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider violetInstallationProvider;
                                            // The violet cedar and installation locals are filled
                                            // while the unscoped VioletFactory is built and are
                                            // then reused by the memoized second iris provider, so
                                            // both take the same cedar and installation objects.
                                            VioletFactory unscopedVioletFactory = new VioletFactory(secondIrisBec, secondIrisAccount, secondIrisHk, secondIrisResources, violetCedarFactory = secondIrisCedar, violetInstallationProvider = secondIrisInstallation, 1);
                                            component.unscopedVioletSaffronBinding = new SaffronFactory(host, unscopedVioletFactory);
                                            // secondIris feeds four bindings, Orchid, Ebony,
                                            // Tamarind and Dahlia, and all four share the one
                                            // cached object from this DoubleCheck.
                                            Provider secondIris = DoubleCheck.provider(new IrisFactory(secondIrisBec, secondIrisHk, secondIrisResources, violetCedarFactory, violetInstallationProvider, 0));
                                            component.secondIrisProvider = secondIris;
                                            component.secondIrisOrchidBinding = new OrchidFactory(host, secondIris, 9);
                                            component.secondIrisEbonyBinding = new EbonyFactory(host, secondIris, 7);
                                            component.secondIrisTamarindBinding = new TamarindFactory(host, secondIris, 5);
                                            component.secondIrisDahliaBinding = new DahliaFactory(host, secondIris, 8);
                                            SmartNoteComponent.BecProvider sequoiaBec = component.becProvider;
                                            SmartNoteComponent.AccountProvider sequoiaAccount = component.accountProvider;
                                            SmartNoteComponent.HkProvider sequoiaHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider sequoiaResources = component.resourcesProvider;
                                            CedarFactory sequoiaCedarFactory = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider sequoiaInstallationProvider = component.installationModelManagerProvider;
                                            CedarFactory sequoiaCedar;
                                            SmartNoteComponent.InstallationModelManagerProvider sequoiaInstallation;
                                            // Like the unscoped factories above, this
                                            // JasmineFactory is separate from jasmineProvider; the
                                            // sequoia locals it fills are then reused by the
                                            // account clove factory and the sequoia provider.
                                            JasmineFactory unscopedJasmineFactory = new JasmineFactory(sequoiaBec, sequoiaAccount, sequoiaHk, sequoiaResources, sequoiaCedar = sequoiaCedarFactory, sequoiaInstallation = sequoiaInstallationProvider, 1);
                                            component.unscopedJasmineCactusBinding = new CactusFactory(host, unscopedJasmineFactory, 9);
                                            CloveFactory accountCloveFactory = new CloveFactory(sequoiaBec, sequoiaAccount, sequoiaHk, sequoiaResources, sequoiaCedar, sequoiaInstallation, 1);
                                            component.accountCloveParsleyBinding = new ParsleyFactory(host, accountCloveFactory, 6);
                                            Provider sequoia = component.sequoiaProvider = DoubleCheck.provider(new SequoiaFactory(sequoiaBec, sequoiaHk, sequoiaResources, sequoiaCedar, sequoiaInstallation, 2));
                                            component.sequoiaSorrelBinding = new SorrelFactory(host, sequoia, 7);
                                            SmartNoteComponent.BecProvider thirdLaurelBec = component.becProvider;
                                            SmartNoteComponent.HkProvider thirdLaurelHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider thirdLaurelResources = component.resourcesProvider;
                                            CedarFactory thirdLaurelCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider thirdLaurelInstallation = component.installationModelManagerProvider;
                                            Provider thirdLaurel = component.thirdLaurelProvider = DoubleCheck.provider(new LaurelFactory(thirdLaurelBec, thirdLaurelHk, thirdLaurelResources, thirdLaurelCedar, thirdLaurelInstallation, 0));
                                            component.thirdLaurelEbonyBinding = new EbonyFactory(host, thirdLaurel, 6);
                                            SmartNoteComponent.BecProvider secondHyacinthBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondHyacinthHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondHyacinthResources = component.resourcesProvider;
                                            CedarFactory secondHyacinthCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondHyacinthInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider secondHyacinthAccount = component.accountProvider;
                                            Provider secondHyacinth = component.secondHyacinthProvider = DoubleCheck.provider(new HyacinthFactory(secondHyacinthBec, secondHyacinthHk, secondHyacinthResources, secondHyacinthCedar, secondHyacinthInstallation, secondHyacinthAccount, 2));
                                            component.secondHyacinthSorrelBinding = new SorrelFactory(host, secondHyacinth, 8);
                                            SmartNoteComponent.BecProvider sumacBec = component.becProvider;
                                            SmartNoteComponent.HkProvider sumacHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider sumacResources = component.resourcesProvider;
                                            CedarFactory sumacCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider sumacInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider sumacAccount = component.accountProvider;
                                            Provider sumac = component.sumacProvider = DoubleCheck.provider(new SumacFactory(sumacBec, sumacHk, sumacResources, sumacCedar, sumacInstallation, sumacAccount));
                                            component.sumacDahliaBinding = new DahliaFactory(host, sumac, 9);
                                            SmartNoteComponent.BecProvider secondHollyBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondHollyHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondHollyResources = component.resourcesProvider;
                                            CedarFactory secondHollyCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondHollyInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider secondHollyAccount = component.accountProvider;
                                            Provider secondHolly = component.secondHollyProvider = DoubleCheck.provider(new HollyFactory(secondHollyBec, secondHollyHk, secondHollyResources, secondHollyCedar, secondHollyInstallation, secondHollyAccount, 0));
                                            component.secondHollyRowanBinding = new RowanFactory(host, secondHolly, 6);
                                            SmartNoteComponent.BecProvider fifthTulipBec = component.becProvider;
                                            SmartNoteComponent.HkProvider fifthTulipHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider fifthTulipResources = component.resourcesProvider;
                                            CedarFactory fifthTulipCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider fifthTulipInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider fifthTulipAccount = component.accountProvider;
                                            Provider fifthTulip = component.fifthTulipProvider = DoubleCheck.provider(new TulipFactory(fifthTulipBec, fifthTulipHk, fifthTulipResources, fifthTulipCedar, fifthTulipInstallation, fifthTulipAccount, 5));
                                            component.fifthTulipCloverBinding = new CloverFactory(host, fifthTulip, 9);
                                            SmartNoteComponent.ResourcesProvider thistleResources = component.resourcesProvider;
                                            // resourcesMintFactory is built over resources rather
                                            // than context and is stored so viburnum can reuse it
                                            // alongside thistle.
                                            MintFactory resourcesMint = component.resourcesMintFactory = new MintFactory(thistleResources, 4);
                                            SmartNoteComponent.BecProvider thistleBec = component.becProvider;
                                            SmartNoteComponent.HkProvider thistleHk = component.hkProvider;
                                            CedarFactory thistleCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider thistleInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider thistleAccount = component.accountProvider;
                                            Provider thistle = component.thistleProvider = DoubleCheck.provider(new ThistleFactory(thistleBec, thistleHk, thistleResources, thistleCedar, thistleInstallation, thistleAccount, resourcesMint, 2));
                                            component.thistleYarrowBinding = new YarrowFactory(host, thistle, 8);
                                            SmartNoteComponent.BecProvider secondHawthornBec = component.becProvider;
                                            SmartNoteComponent.HkProvider secondHawthornHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider secondHawthornResources = component.resourcesProvider;
                                            CedarFactory secondHawthornCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider secondHawthornInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider secondHawthornAccount = component.accountProvider;
                                            Provider secondHawthorn = component.secondHawthornProvider = DoubleCheck.provider(new HawthornFactory(secondHawthornBec, secondHawthornHk, secondHawthornResources, secondHawthornCedar, secondHawthornInstallation, secondHawthornAccount, 1));
                                            component.secondHawthornMapleBinding = new MapleFactory(host, secondHawthorn, 8);
                                            SmartNoteComponent.BecProvider viburnumBec = component.becProvider;
                                            SmartNoteComponent.HkProvider viburnumHk = component.hkProvider;
                                            SmartNoteComponent.ResourcesProvider viburnumResources = component.resourcesProvider;
                                            CedarFactory viburnumCedar = component.cedarFactory;
                                            SmartNoteComponent.InstallationModelManagerProvider viburnumInstallation = component.installationModelManagerProvider;
                                            SmartNoteComponent.AccountProvider viburnumAccount = component.accountProvider;
                                            MintFactory viburnumMint = component.resourcesMintFactory;
                                            // viburnumProvider is stored on component without a
                                            // host binding being built for it in this constructor.
                                            component.viburnumProvider = DoubleCheck.provider(new ViburnumFactory(viburnumBec, viburnumHk, viburnumResources, viburnumCedar, viburnumInstallation, viburnumAccount, viburnumMint, 0));
                                            // registerNotes runs only after every provider field
                                            // above has been assigned, so anything it wires can
                                            // rely on all of them.
                                            component.registerNotes(host, appComponent);
                                            // This constructor never assigns presenterProvider
                                            // itself, so the presenter is fetched only after
                                            // registerNotes has run. This is the single place
                                            // presenter gets a value.
                                            presenter = component.presenterProvider.get();
                                        }
                                        // Returning here keeps the success path, in or out of edit
                                        // mode, from falling through to the missing-view report
                                        // below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returned null. getResourceName turns missingId
        // into its full resource name, so the message names the exact view absent from the layout.
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
        // throw null makes sure the constructor cannot complete normally on this path even if the
        // call above returns; Java then throws NullPointerException.
        throw null;
    }

    /**
     * Returns the same object as the public field; after a successful construction it is non-null
     * unless the field is written directly.
     */
    public final SmartNoteBinding getBinding() {
        return binding;
    }

    @Override // SmartNoteViewContract
    public final void hideButtons() {
        // Both buttons go to visibility 8, View.GONE, so they stop taking layout space; the
        // single-button hides below use INVISIBLE instead.
        SmartNoteBinding smartNoteBinding = binding;
        smartNoteBinding.buttonLeft.setVisibility(8);
        smartNoteBinding.buttonRight.setVisibility(8);
    }

    @Override // SmartNoteViewContract
    public final void hideLeftButton() {
        // Visibility 4 is View.INVISIBLE: the left button keeps its space, so the right button
        // does not shift. Text and listener stay in place until showLeftButton replaces them.
        binding.buttonLeft.setVisibility(4);
    }

    @Override // SmartNoteViewContract
    public final void hideRightButton() {
        // Same as hideLeftButton for the right button: INVISIBLE keeps the left button where it
        // is.
        binding.buttonRight.setVisibility(4);
    }

    @Override // SmartNoteViewContract
    public final void hideDeviceDetails() {
        // View.GONE removes the device details row from layout; showDeviceDetails is the only
        // method here that makes it visible again.
        binding.deviceDetails.setVisibility(8);
    }

    public final void setBinding(SmartNoteBinding binding) {
        // getClass rejects a null binding with NullPointerException before the field is replaced,
        // which keeps the setters from meeting a null binding.
        binding.getClass();
        this.binding = binding;
    }

    @Override // SmartNoteViewContract
    public void setDeviceIcon(int iconRes) {
        // iconRes is a drawable resource id passed straight to setImageResource.
        binding.deviceIcon.setImageResource(iconRes);
    }

    @Override // SmartNoteViewContract
    public void setDeviceName(String str) {
        // getClass rejects a null name; unlike title and message, the name is shown as plain text,
        // not parsed as HTML.
        str.getClass();
        binding.deviceName.setText(str);
    }

    @Override // SmartNoteViewContract
    public void setSmartNoteMessage(String str) {
        str.getClass();
        // Html.fromHtml with flag 0, the legacy mode, parses the message as markup, so tags in the
        // string render as styling and a literal angle bracket must come escaped.
        binding.noteMessage.setText(Html.fromHtml(str, 0));
    }

    @Override // SmartNoteViewContract
    public void setSmartNoteStyling(NotificationLevel notificationLevel) {
        notificationLevel.getClass();
        ImageView imageView = binding.icon;
        // The mapping array turns the level's ordinal into a case number from 1 to 4. All three
        // switches below index it with the same ordinal, so they either all hit the same case or
        // the first one reaches its default and returns before anything has changed.
        int[] notificationData = SmartNoteViewWhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$smarttip$note$NotificationLevel;
        // Example: a level whose mapped value is 2 gets ic_warning here, common_warning as its
        // content description and colorWarning as its tint.
        switch (notificationData[notificationLevel.ordinal()]) {
            case 1:
                imageView.setImageResource(R.drawable.ic_info);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_warning);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_cross);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_lightbulb);
                break;
            default:
                // The unreachable report is followed by return, so an unmapped level leaves the
                // icon untouched; a level that passed this switch cannot reach the later defaults.
                ErrorReporter.unreachable();
                return;
        }
        Context context = imageView.getContext();
        // The content description mirrors the icon for accessibility services, so these cases must
        // stay in step with the icon cases above.
        switch (notificationData[notificationLevel.ordinal()]) {
            case 1:
                imageView.setContentDescription(context.getString(R.string.common_info));
                break;
            case 2:
                imageView.setContentDescription(context.getString(R.string.common_warning));
                break;
            case 3:
                imageView.setContentDescription(context.getString(R.string.common_error_Title));
                break;
            case 4:
                imageView.setContentDescription(context.getString(R.string.common_tips));
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }
        // context2 is again the image view's context, null-checked before its theme is used.
        Context context2 = imageView.getContext();
        context2.getClass();
        int colorAttr;
        // Picks a theme attribute rather than a color, so the actual color follows whichever theme
        // is active.
        switch (notificationData[notificationLevel.ordinal()]) {
            case 1:
                colorAttr = R.attr.colorInfo;
                break;
            case 2:
                colorAttr = R.attr.colorWarning;
                break;
            case 3:
                colorAttr = R.attr.colorError;
                break;
            case 4:
                colorAttr = R.attr.colorTips;
                break;
            default:
                ErrorReporter.unreachable();
                return;
        }
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references, so typedValue.data holds the
        // final value, used next as a color int.
        context2.getTheme().resolveAttribute(colorAttr, typedValue, true);
        // One ColorStateList tints both the drawable and the background, so the icon and its
        // background shape share the level's color.
        ColorStateList valueOf = ColorStateList.valueOf(typedValue.data);
        imageView.setImageTintList(valueOf);
        imageView.setBackgroundTintList(valueOf);
    }

    @Override // SmartNoteViewContract
    public void setSmartNoteTag(String str) {
        str.getClass();
        // The tag is set on the device details view, not on the card, so code looking for the note
        // tag must read it from that view.
        binding.deviceDetails.setTag(str);
    }

    @Override // SmartNoteViewContract
    public void setSmartNoteTitle(String str) {
        str.getClass();
        binding.noteTitle.setText(Html.fromHtml(str, 0));
    }

    @Override // SmartNoteViewContract
    public final void showDeviceDetails() {
        // Visibility 0 is View.VISIBLE, undoing hideDeviceDetails.
        binding.deviceDetails.setVisibility(0);
    }

    @Override // SmartNoteViewContract
    public final void showLeftButton(int textRes, View.OnClickListener onClickListener) {
        // textRes is a string resource id for the label. Setting enabled and VISIBLE each time
        // undoes both hideButtons and hideLeftButton, and the new listener replaces any earlier
        // one.
        Button button = binding.buttonLeft;
        button.setText(textRes);
        button.setOnClickListener(onClickListener);
        button.setEnabled(true);
        button.setVisibility(0);
    }

    @Override // SmartNoteViewContract
    public final void showRightButton(int textRes, View.OnClickListener onClickListener) {
        // Mirrors showLeftButton for the right button, undoing hideButtons and hideRightButton.
        Button button = binding.buttonRight;
        button.setText(textRes);
        button.setOnClickListener(onClickListener);
        button.setEnabled(true);
        button.setVisibility(0);
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // presenter is null when the view was built in edit mode, hence the check. clear runs
        // before the superclass detach logic, and since the constructor is the only place
        // presenter is assigned, a view attached again keeps this same cleared presenter.
        SmartNotePresenter smartNotePresenter = this.presenter;
        if (smartNotePresenter != null) {
            smartNotePresenter.clear();
        }
        super.onDetachedFromWindow();
    }
}
