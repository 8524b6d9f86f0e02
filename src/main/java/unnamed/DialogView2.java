package unnamed;

public interface DialogView2 extends ComposedContract {
    void dismiss();

    void setTitle(String str);

    /**
     * num is a boxed Integer, so null is a possible argument.
     */
    void showResult(Integer num, String str);
}
