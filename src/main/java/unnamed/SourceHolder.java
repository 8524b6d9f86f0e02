package unnamed;

import com.zenbetor.widget.domain.service.WidgetManagerImpl;

public final class SourceHolder {
    public final WidgetManagerImpl delegate;

    /**
     * Holds the widget manager (what the widget component's repository provider builds), fixed at construction.
     */
    public SourceHolder(WidgetManagerImpl protoSource) {
        this.delegate = protoSource;
    }
}
