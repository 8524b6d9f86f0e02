/*
 * Holds, in fixed final fields, the five collaborators a discovery channel Pro Plus cards screen
 * needs. The fields are set once in the constructor.
 */
package unnamed;

import com.zenbetor.vicare.screen.discoverychannel.data.sources.utils.ProPlusCardsContentSource;

public final class ScreenDependencies2 {
    public final CommonProPlusCardsSource first;
    public final MonetizationContext2 second;
    public final ProPlusCardsContentSource third;
    public final ContentUpdateStore fourth;
    public final ContentMapper fifth;

    public ScreenDependencies2(CommonProPlusCardsSource commonProPlusCardsSource, MonetizationContext2 checkoutNavigator, ProPlusCardsContentSource proPlusCardsContentSource, ContentUpdateStore contentUpdateStore, ContentMapper contentMapper) {
        this.first = commonProPlusCardsSource;
        this.second = checkoutNavigator;
        this.third = proPlusCardsContentSource;
        this.fourth = contentUpdateStore;
        this.fifth = contentMapper;
    }
}
