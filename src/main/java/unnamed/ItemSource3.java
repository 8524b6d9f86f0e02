package unnamed;

import java.util.List;

public interface ItemSource3 extends ValueSource5 {

    List<PhotovoltaicPriority> getItems();

}
