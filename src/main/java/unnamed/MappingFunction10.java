/*
 * A Function whose behaviour depends on kind. Kind 0 delegates to a captured CaseDispatchFunction
 * and casts its result to a subscription item. Any other kind rewrites the captured String with
 * the FeaturePattern regexes and wraps the result in a StringValue.
 */
package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import java.util.function.Function;
import java.util.regex.Matcher;

public final /* synthetic */ class MappingFunction10 implements Function {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ MappingFunction10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (DiscoveryChannel.SubscriptionItem) ((CaseDispatchFunction) target).invoke(obj);

            default:
                String session = (String) target;
                String pattern = (String) obj;
                String replaced = FeaturePattern.indexPattern.matcher(session).replaceAll(".N");
                Matcher m = FeaturePattern.rootIndexPattern.matcher(replaced);
                // On a rootIndexPattern match, the text is rebuilt as group 1, then N, then
                // everything after the end of group 2. Without a match, the text with ".N"
                // replacements is kept.
                String str = m.find() ? FunctionalHelper.concat3(m.group(1), "N", replaced.substring(m.end(2))) : replaced;
                return new StringValue(str);

        }
    }
}
