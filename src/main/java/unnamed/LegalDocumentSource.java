/*
 * Resolves the legal document, if any, that applies for a XotaMode, as an RxJava Maybe. XOTA and
 * XOTASecurity map to the matching LegalDocumentType and go through fetchDocument, while None
 * yields an empty Maybe. fetchDocument asks the document repository directly for an explicit
 * device id, using the current session's environment, or with no id derives the request from the
 * device stored in the installation repository.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

public final class LegalDocumentSource {
   public final InstallationRepository preferences;
   public final LegalDocumentRepository documentApi;
   public final AuthManager sessionProvider;

   public LegalDocumentSource(AuthManager sessionProvider, LegalDocumentRepository documentApi, InstallationRepository preferences) {
      this.sessionProvider = sessionProvider;
      this.documentApi = documentApi;
      this.preferences = preferences;
   }

   public final Maybe<LegalDocument> documentsForMode(XotaMode mode, String documentDeviceId) {
      switch (mode) {
         case XOTA:
            return fetchDocument(LegalDocumentType.XOTA, documentDeviceId);
         case XOTASecurity:
            return fetchDocument(LegalDocumentType.XOTASecurity, documentDeviceId);
         case None:
            // The shared empty instance is not typed to LegalDocument, so it is cast through a raw
            // Maybe.
            return (Maybe<LegalDocument>) (Maybe) MaybeEmpty.INSTANCE;
         default:
            ErrorReporter.noWhenBranchMatched();
            return null;
      }
   }

   public final Maybe<LegalDocument> fetchDocument(LegalDocumentType type, String documentDeviceId) {
      if (documentDeviceId != null) {
         Session session = this.sessionProvider.getSession();
         if (session != null) {
            Environment environment = session.getEnvironment();
            return this.documentApi.findDocument(environment, documentDeviceId, type);
         }
         // An explicit device id requires a current session; with none, the missing value is
         // reported through ErrorReporter.
         ErrorReporter.illegalState("Required value was null.");
         return null;
      }

      // Without an explicit device, fall back to the one stored in the preferences.
      InstallationRepository preferences = this.preferences;
      String deviceId = preferences.getSelectedDeviceId();
      if (deviceId != null) {
         // Chain: find the gateway for the stored id, map it through a DeviceSelector-based
         // adapter, then flatten into a document request built by DocumentRequestLambda from this
         // source and the type.
         MaybeSwitchIfEmpty device = preferences.findGateway(deviceId);
         DeviceSelector selector = new DeviceSelector(3);
         SelectorAdapter adapter = new SelectorAdapter(selector, 12);
         io.reactivex.internal.operators.maybe.MaybeMap selected = new io.reactivex.internal.operators.maybe.MaybeMap<>(device, adapter);
         DocumentRequestLambda request = new DocumentRequestLambda(11, this, type);
         FunctionWrapper mapper = new FunctionWrapper(request, 20);
         return new MaybeFlatten<>(selected, mapper);
      }

      // With neither an explicit nor a stored device id, the result completes empty without any
      // request.
      return (Maybe<LegalDocument>) (Maybe) MaybeEmpty.INSTANCE;
   }
}
