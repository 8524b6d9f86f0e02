/*
 * Models list entries as five variants, each wrapping one view model. Each variant answers two
 * questions: isSameItem compares only an identifying part (a label, content key, title, stable
 * hash or computed key) to decide whether two entries stand for the same entry, and isSameContent
 * compares the whole view model to decide whether the shown data is unchanged. An entry of a
 * different variant fails both tests, and equals agrees with isSameContent.
 */
package unnamed;

public interface ListItemModel {
    /**
     * Every implementation calls getClass() on the argument first, so null throws
     * NullPointerException instead of returning false.
     */
    boolean isSameContent(ListItemModel rt);
    /**
     * Each variant compares only a key here, so two entries with the same key but changed data are
     * the same item with different content.
     */
    boolean isSameItem(ListItemModel rt);

    public final class InfoItem implements ListItemModel {
        public final InfoLabelState viewModel;

        public InfoItem(InfoLabelState infoLabelState) {
            this.viewModel = infoLabelState;
        }


        public boolean isSameContent(ListItemModel rt) {
            // getClass() serves only as a null check: a null argument throws before any
            // comparison.
            rt.getClass();
            return rt instanceof ListItemModel.InfoItem && ((ListItemModel.InfoItem) rt).viewModel.equals(this.viewModel);
        }
        @Override
        public boolean isSameItem(ListItemModel rt) {
            rt.getClass();
            // Info entries are identified by label alone; e.g. the same label with a different
            // state is the same item with changed content.
            return rt instanceof ListItemModel.InfoItem && ((ListItemModel.InfoItem) rt).viewModel.label.equals(this.viewModel.label);
        }

        /**
         * Equality delegates to the view model; the identity shortcut skips that call when both
         * references are the same object.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListItemModel.InfoItem) {
                return this.viewModel.equals(((ListItemModel.InfoItem) obj).viewModel);
            }
            return false;
        }

        public int hashCode() {
            // The hash uses only the label, while equals compares the whole view model, so entries
            // sharing a label share a bucket and equals then tells them apart.
            return this.viewModel.label.hashCode();
        }

        public String toString() {
            return "Info(viewModel=" + this.viewModel + ')';
        }
    }

    public final class SavingsPillItem implements ListItemModel {
        public final SavingsPillViewModel viewModel;

        public SavingsPillItem(SavingsPillViewModel savingsPillViewModel) {
            this.viewModel = savingsPillViewModel;
        }


        public boolean isSameContent(ListItemModel rt) {
            rt.getClass();
            return rt instanceof ListItemModel.SavingsPillItem && ((ListItemModel.SavingsPillItem) rt).viewModel.equals(this.viewModel);
        }
        @Override
        public boolean isSameItem(ListItemModel rt) {
            rt.getClass();
            // Content keys are compared with ==, so a savings pill's identity rests on that key
            // alone.
            return rt instanceof ListItemModel.SavingsPillItem && ((ListItemModel.SavingsPillItem) rt).viewModel.getContentKey() == this.viewModel.getContentKey();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListItemModel.SavingsPillItem) {
                return this.viewModel.equals(((ListItemModel.SavingsPillItem) obj).viewModel);
            }
            return false;
        }

        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "SavingsPill(viewModel=" + this.viewModel + ')';
        }
    }

    public final class HeadingItem implements ListItemModel {
        public final TitleItem viewModel;

        public HeadingItem(TitleItem titleItem) {
            this.viewModel = titleItem;
        }


        public boolean isSameContent(ListItemModel rt) {
            rt.getClass();
            return rt instanceof ListItemModel.HeadingItem && ((ListItemModel.HeadingItem) rt).viewModel.equals(this.viewModel);
        }
        @Override
        public boolean isSameItem(ListItemModel rt) {
            rt.getClass();
            // Headings are identified by their title text.
            return rt instanceof ListItemModel.HeadingItem && ((ListItemModel.HeadingItem) rt).viewModel.title.equals(this.viewModel.title);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListItemModel.HeadingItem) {
                return this.viewModel.equals(((ListItemModel.HeadingItem) obj).viewModel);
            }
            return false;
        }

        public int hashCode() {
            // As with InfoItem, only the identifying field, here the title, feeds the hash.
            return this.viewModel.title.hashCode();
        }

        public String toString() {
            return "Heading(viewModel=" + this.viewModel + ')';
        }
    }


    public final class PillItem implements ListItemModel {
        public final PillViewModel viewModel;

        public PillItem(PillViewModel pillViewModel) {
            this.viewModel = pillViewModel;
        }


        public boolean isSameContent(ListItemModel rt) {
            rt.getClass();
            return (rt instanceof ListItemModel.PillItem) && ((ListItemModel.PillItem) rt).viewModel.equals(this.viewModel);
        }
        @Override
        public boolean isSameItem(ListItemModel rt) {
            rt.getClass();
            // Pills are identified by the view model's stable hash rather than equals, so a pill
            // whose data changes can still count as the same item.
            return rt instanceof ListItemModel.PillItem && ((ListItemModel.PillItem) rt).viewModel.stableHashCode() == this.viewModel.stableHashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListItemModel.PillItem) {
                return this.viewModel.equals(((ListItemModel.PillItem) obj).viewModel);
            }
            return false;
        }

        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "Pill(viewModel=" + this.viewModel + ')';
        }
    }

    public final class LabelItem implements ListItemModel {
        public final LabelViewModel viewModel;

        public LabelItem(LabelViewModel labelViewModel) {
            this.viewModel = labelViewModel;
        }


        public boolean isSameContent(ListItemModel rt) {
            rt.getClass();
            return (rt instanceof ListItemModel.LabelItem) && ((ListItemModel.LabelItem) rt).viewModel.equals(this.viewModel);
        }
        @Override
        public boolean isSameItem(ListItemModel rt) {
            rt.getClass();
            // Labels are identified by their computed key, compared with ==.
            return rt instanceof ListItemModel.LabelItem && ((ListItemModel.LabelItem) rt).viewModel.computeKey() == this.viewModel.computeKey();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof ListItemModel.LabelItem) {
                return this.viewModel.equals(((ListItemModel.LabelItem) obj).viewModel);
            }
            return false;
        }

        public int hashCode() {
            return this.viewModel.hashCode();
        }

        public String toString() {
            return "Label(viewModel=" + this.viewModel + ')';
        }
    }
}
