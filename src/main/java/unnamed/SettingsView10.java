package unnamed;

import java.util.ArrayList;
import com.zenbetor.vicare.screen.settings.base.SettingsAdapter;

public interface SettingsView10 extends ComposedContract {
    
    void setAdapter(SettingsAdapter adapter);
    
    /**
     * The list is a raw ArrayList, so the compiler does not check its element type.
     */
    void setItems(ArrayList arrayList);
    
    void setTitle(String str);
    
    void showMessage(String str);
}
