/*
 * Loads the licence report through SourceLicensesRepository with the application context, so the
 * file is read from the app's real bundled assets rather than a prepared fixture. The assertions
 * pin the first and last entries and the total count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The licences screen reads the open-source licence report bundled in the app's assets
 * (open_source_licenses.json) through its repository: every component, in the report's order, with its
 * licences' names and addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OpenSourceLicensesTest {
    @Test
    public void theBundledLicenceReportIsRead() throws Exception {
        // loadLicenses reads and parses the asset synchronously and returns the components as a
        // list.
        List<OpenSourceComponent> components = new SourceLicensesRepository(RuntimeEnvironment.getApplication()).loadLicenses();

        // Nine components in the bundled report; adding or removing an entry in the asset changes
        // this count and the index of the last entry below.
        assertEquals(9, components.size());
        assertEquals("AndroidX", components.get(0).getName());
        assertEquals("Apache License 2.0", components.get(0).getLicenses().get(0).getName());
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", components.get(0).getLicenses().get(0).getUrl());
        // Index 8 is the last of the nine components, so this checks the report's order is kept to
        // its end.
        OpenSourceComponent last = components.get(8);
        assertEquals("DejaVu Fonts", last.getName());
        assertEquals(1, last.getLicenses().size());
        assertEquals("Bitstream Vera Fonts Copyright", last.getLicenses().get(0).getName());
        assertEquals("https://dejavu-fonts.github.io/License.html", last.getLicenses().get(0).getUrl());
    }
}
