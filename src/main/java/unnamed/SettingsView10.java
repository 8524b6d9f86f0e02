package unnamed;

import java.util.ArrayList;

public interface SettingsView10 extends ComposedContract {
    
    /**
     * Marks the selected option (null: none); the list of setItems stays as it is.
     */
    void setAdapter(OperatingModeOption selected);
    
    /**
     * The options of the operating mode chooser, in list order.
     */
    void setItems(ArrayList<OperatingModeOption> options);
    
    void setTitle(String str);
    
    void showMessage(String str);
}
