/*
 * Builds the legal-notes section of the settings screen as a Single list of SettingItem. Two fixed
 * items, legal notice and open-source licenses, are zipped with three lists. Each list is derived
 * from the first installation that observeInstallation emits, then mapped through helper objects
 * that hold this factory and the hasIcon flag. Each of those three branches swaps an error for a
 * fallback value, so one failing branch does not fail the whole result. createLegalDocumentItems
 * turns LegalDocument objects into items, picking an icon and test tag by document type.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.value.AppSetting;
import com.zenbetor.vicare.screen.settings.value.SettingItem;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Single;

public final class LegalNotesSettingsFactory {
    public static final TaggedLogger LOGGER;
    public final InstallationRepository installationRepository;
    public final LegalDocumentRepository documentRepository;
    public final ResourceStrings2 stringResolver;
    public final Session session;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("LegalNotesItemsAppSettingsFactory");
    }

    public LegalNotesSettingsFactory(InstallationRepository installationRepository,
                                     LegalDocumentRepository documentRepository,
                                     ResourceStrings2 stringResolver, Session session) {
        this.installationRepository = installationRepository;
        this.documentRepository = documentRepository;
        this.stringResolver = stringResolver;
        this.session = session;
    }

    /**
     * Only builds the chain. The zip subscribes to its sources when the returned Single is
     * subscribed, and each branch then takes just the first element of its own observeInstallation
     * call.
     */
    public final Single<List<SettingItem>> createLegalNotesItems(boolean hasIcon) {
        ResourceStrings2 resolver = this.stringResolver;
        String item1Title = resolver.getString(R.string.screen_settings_legal_information_imprint);
        AppSetting.LegalNotice legalNotice = new AppSetting.LegalNotice(item1Title);
        // When hasIcon is false the icon id stays null here, for the second fixed item and in
        // createLegalDocumentItems.
        Integer n = hasIcon ? R.drawable.ic_imprint : null;

        // The last two arguments are the item's test tag and the constant 4088, which every
        // SettingItem built in this class passes.
        SettingItem item1 = new SettingItem(
                legalNotice, item1Title, n, null, 0, false, false, null, null, null, null, null, "settings_item_legal_notice", 4088);

        AppSetting.OpenSourceLicenses openSourceLicenses =
                AppSetting.OpenSourceLicenses.INSTANCE;
        String item2Title = resolver.getString(R.string.screen_settings_legal_information_source_licenses);
        Integer n2 = null;
        if (hasIcon) {
            n2 = R.drawable.ic_open_source;
        }

        SettingItem item2 = new SettingItem(
                openSourceLicenses, item2Title, n2, null, 0, false, false, null, null, null, null, null, "settings_item_open_source_licenses", 4088);

        // These two fixed items are emitted at once, and this source cannot error.
        Single justSingle = Single.just(
                ListUtils3.listOf(new SettingItem[]{item1, item2})
        );

        InstallationRepository it = this.installationRepository;
        // firstElement turns the installation stream into a Maybe. If that Maybe completes empty,
        // flatMapSingle signals NoSuchElementException, which the fallback below absorbs.
        io.reactivex.Maybe singleOfInstallation = it.observeInstallation().firstElement();
        DispatchFunction4 dispatchFunction = new DispatchFunction4(26);
        RxFunctionAdapter contentDescriptionProvider2 = new RxFunctionAdapter(dispatchFunction, 12);
        io.reactivex.internal.operators.maybe.MaybeMap i2 = new io.reactivex.internal.operators.maybe.MaybeMap(singleOfInstallation, contentDescriptionProvider2);
        LambdaDispatcher9 lambdaDispatcher = new LambdaDispatcher9(this, 28);
        FunctionAdapter4 functionAdapter4 = new FunctionAdapter4(lambdaDispatcher, 0);
        MaybeFlatMapSingle singleAfter = new MaybeFlatMapSingle(i2, functionAdapter4);
        ListFlagFilter listFlagFilter = new ListFlagFilter(this, hasIcon);
        FunctionAdapter2 functionAdapter2 = new FunctionAdapter2(listFlagFilter, 10);
        io.reactivex.internal.operators.single.SingleMap mapper = new io.reactivex.internal.operators.single.SingleMap(singleAfter, functionAdapter2);
        ResourceStrings errorBehavior = new ResourceStrings(14);
        // With a function and a null value, SingleOnErrorReturn maps any Throwable from this
        // branch through the function to a replacement list.
        SingleOnErrorReturn fallback = new SingleOnErrorReturn(mapper, errorBehavior, null);

        io.reactivex.Maybe items = it.observeInstallation().firstElement();
        DispatchFunction9 supplier = new DispatchFunction9(17);
        MultiFunctionAdapter3 multiFunctionAdapter3 = new MultiFunctionAdapter3(supplier, 23);
        io.reactivex.internal.operators.maybe.MaybeMap discrete = new io.reactivex.internal.operators.maybe.MaybeMap(items, multiFunctionAdapter3);
        CallbackDispatcher4 callback = new CallbackDispatcher4(this, 25);
        ViewCallbackAdapter wrappedCallback = new ViewCallbackAdapter(callback, 2);
        MaybeFlatten firstAfter = new MaybeFlatten(discrete, wrappedCallback);
        // toSingle on an empty Maybe errors with NoSuchElementException, so a stream that
        // completes without emitting also ends in this branch's fallback.
        Single firstMaybe = firstAfter.toSingle();
        DocumentItemsMapper documentItemsMapper = new DocumentItemsMapper(this, hasIcon);
        DocumentMapFunction documentMapFunction = new DocumentMapFunction(documentItemsMapper, 4);
        io.reactivex.internal.operators.single.SingleMap itemsMapper = new io.reactivex.internal.operators.single.SingleMap(firstMaybe, documentMapFunction);
        ErrorFallback errorFallback = new ErrorFallback(11);
        SingleOnErrorReturn itemsFallback = new SingleOnErrorReturn(itemsMapper, errorFallback, null);

        io.reactivex.Maybe items2 = it.observeInstallation().firstElement();
        ValueMapper3 function = new ValueMapper3(23);
        FunctionAdapter3 discreteProvider = new FunctionAdapter3(function, 5);
        io.reactivex.internal.operators.maybe.MaybeMap mapper2 = new io.reactivex.internal.operators.maybe.MaybeMap(items2, discreteProvider);
        ResultDispatcher callback2 = new ResultDispatcher(this, 20);
        CallbackAdapter2 task = new CallbackAdapter2(callback2, 3);
        MaybeFlatten firstAfter2 = new MaybeFlatten(mapper2, task);
        Single firstMaybe2 = firstAfter2.toSingle();
        SettingItemsMapper func2 = new SettingItemsMapper(this, hasIcon);
        SingleMapFunction multiPositionFunction = new SingleMapFunction(func2, 6);
        io.reactivex.internal.operators.single.SingleMap mapper3 = new io.reactivex.internal.operators.single.SingleMap(firstMaybe2, multiPositionFunction);
        SharedHelpers task2 = new SharedHelpers(13);
        SingleOnErrorReturn fallback2 = new SingleOnErrorReturn(mapper3, task2, null);

        ListConcatenator combineFunction = new ListConcatenator();
        // zip calls the combiner once with the four results in argument order, fixed items first.
        // An error from any source would fail the zip; the three fallbacks keep their branches
        // from doing so.
        Single sharedOutput = Single.zip(justSingle, fallback, itemsFallback, fallback2, new ErrorMapper(combineFunction, 26));
        return sharedOutput;
    }

    /**
     * Produces one item per document in input order, unsupported types included. A null document
     * type throws NullPointerException from the enum switch below, which runs on every call.
     */
    public static ArrayList createLegalDocumentItems(List list, boolean z) {
        // Only a capacity hint; the list grows as needed.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LegalDocument legalDocument = (LegalDocument) it.next();
            String str = legalDocument.getLink();
            LegalDocumentType legalDocumentType = legalDocument.getType();
            String str2 = legalDocument.getTitle();
            // The link and title form the setting value; the title is also used as the item's
            // text.
            AppSetting.LegalDocument legalDocument2 = new AppSetting.LegalDocument(str, str2);
            String str3 = legalDocument.getTitle();
            Integer valueOf = null;
            if (z) {
                // An unsupported type is logged as a LoggingException and keeps a null icon, but
                // its item is still added.
                switch (legalDocumentType) {
                    case PrivacyPolicy:
                        valueOf = Integer.valueOf((int) R.drawable.ic_privacy_settings);
                        break;
                    case TermsOfUse:
                        valueOf = Integer.valueOf((int) R.drawable.ic_document);
                        break;
                    case AccessibilityStatement:
                        valueOf = Integer.valueOf((int) R.drawable.ic_accessibility);
                        break;
                    case DataUseAgreement:
                        valueOf = Integer.valueOf((int) R.drawable.ic_data_use_agreement);
                        break;
                    default:
                        String str4 = "Type " + legalDocumentType + " is not supported in settings!";
                        LoggingException exception = new LoggingException(str4);
                        LOGGER.logException(exception);
                        break;
                }
            }
            String str5 = null;
            // Runs whether or not icons are wanted; an unsupported type gets a null test tag.
            switch (legalDocumentType) {
                case PrivacyPolicy:
                    str5 = "settings_item_privacy_policy";
                    break;
                case TermsOfUse:
                    str5 = "settings_item_terms_of_use";
                    break;
                case AccessibilityStatement:
                    str5 = "settings_item_accessibility_statement";
                    break;
                case DataUseAgreement:
                    str5 = "settings_item_data_use_agreement";
                    break;
                default:
                    break;
            }
            SettingItem settingItem = new SettingItem(
                    legalDocument2, str3, valueOf, null, 0, false, false, null, null, null, null, null, str5, 4088);
            arrayList.add(settingItem);
        }
        return arrayList;
    }
}
