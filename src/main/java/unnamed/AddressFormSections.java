/*
 * Holds fixed orderings of address form sections, each built once at class load through
 * ListUtils3.listOf and shared as a public static constant. The orderings differ in whether street
 * or house number comes first, whether zip code comes before or after city, and whether a REGION
 * section appears. Every list ends with PHONE. A caller picks one list to set the order of the
 * sections in an address edit form.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.address.EditAddress;

import java.util.List;

public final class AddressFormSections {
    /**
     * Street, then house number, then zip code before city, with no region.
     */
    public static final List<EditAddress.AddressFormSection> streetFirstSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.PHONE);
    /**
     * House number first and city before zip code, with no region.
     */
    public static final List<EditAddress.AddressFormSection> houseNumberFirstSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.PHONE);
    /**
     * Same as houseNumberFirstSections, with REGION between city and zip code.
     * regionHouseFirstSections holds the same order.
     */
    public static final List<EditAddress.AddressFormSection> regionSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.PHONE);
    /**
     * House number, then street, then zip code before city, with no region.
     * compactHouseFirstSections holds the same order.
     */
    public static final List<EditAddress.AddressFormSection> compactSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.PHONE);
    /**
     * The streetFirstSections order with REGION after city. regionStreetSections and
     * streetRegionPhoneSections hold the same order.
     */
    public static final List<EditAddress.AddressFormSection> streetRegionSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.PHONE);
    public static final List<EditAddress.AddressFormSection> compactHouseFirstSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.PHONE);
    public static final List<EditAddress.AddressFormSection> regionHouseFirstSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.PHONE);
    /**
     * City leads, followed by street, house number and zip code, with no region.
     */
    public static final List<EditAddress.AddressFormSection> cityFirstSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.PHONE);
    /**
     * Street first, with city before region and region before zip code, so zip code follows the
     * region here.
     */
    public static final List<EditAddress.AddressFormSection> regionLastSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.PHONE);
    public static final List<EditAddress.AddressFormSection> regionStreetSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.PHONE);
    public static final List<EditAddress.AddressFormSection> streetRegionPhoneSections = ListUtils3
            .listOf(EditAddress.AddressFormSection.STREET, EditAddress.AddressFormSection.HOUSE_NUMBER, EditAddress.AddressFormSection.ZIP_CODE, EditAddress.AddressFormSection.CITY, EditAddress.AddressFormSection.REGION, EditAddress.AddressFormSection.PHONE);
}
