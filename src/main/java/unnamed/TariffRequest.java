package unnamed;

/**
 * Body of the tariff create and update calls. Its builder (TariffUtils.toRequest) is not in the
 * tree, so no caller fills a field of it and none is declared.
 */
public final class TariffRequest {
}
