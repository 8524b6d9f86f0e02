package unnamed;

public interface ExtendedScreenEntry extends ScreenBase3 {}
