package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.api.everest.EverestDataLakeAnalyticsApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.cache.CachingEverestDataLakeAnalyticsApi;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataAdditionalInformation;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The financial analysis reads the data lake's answer through AnalysisDataWrapper into the app's data set
 * (AnalysisDataMapper.toAnalysisDataSet); the answer's "additionalInformation" object holds the hints directly as
 * keys (EverestAdditionalInformation takes every key), so "heating_tariff_needed" tells FinanceItemList that the
 * heating tariff is still to be entered, and unknown hints are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AnalysisAndTariffModelGlueRulesTest {
    @Rule
    public final BackendStandIn backend = new BackendStandIn(new EnvironmentHostProvider().getPlatformValue(Environment.Production));

    @Test
    public void theFinanceHintsAreReadFromTheAdditionalInformationObject() throws Exception {
        ZenbetorApiFactory apiFactory = new ZenbetorApiFactory(Schedulers.trampoline(), HttpRequestFactory.INSTANCE);
        EverestApiModule apiModule = new EverestApiModule(new ApiConfig(), new EnvironmentHostProvider());
        Session session = backend.signIn(RuntimeEnvironment.getApplication(), apiFactory, apiModule);
        // Built, and asked, as EverestAnalysisRepository (not in the build yet) does for the financial analysis.
        CachingEverestDataLakeAnalyticsApi api = new CachingEverestDataLakeAnalyticsApi(
                (EverestDataLakeAnalyticsApi) apiFactory.createSessionApi(session, apiModule.dataLakeAnalyticsProvider));
        backend.answer("{\"data\":{\"data\":{\"summary\":{\"dl.fa.tariff.price\":0.31}},"
                + "\"additionalInformation\":{\"heating_tariff_needed\":true,\"other_hint\":true}}}");

        AnalysisDataSet set = ScheduleHelper.zipSingles(api.getFinancialAnalysisData(new AnalyticsDataLakeRequest(null, "dev-1", null, null,
                "2026-11-01T00:00:00", "2026-12-01T00:00:00", new ArrayList<>(Collections.singletonList("dl.fa.tariff.price")))),
                Collections.singletonList(FinanceAnalysisProperty.TariffPrice)).blockingGet();

        assertEquals(Collections.singletonMap(AnalysisDataAdditionalInformation.HeatingTariffNeeded, true), set.getAdditionalInformation());
    }
}
