/*
 * Value holder for a nullable product id. Equality, hashing and the string form all depend on that
 * id alone.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    public final Integer getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with null ids are equal, and a null id never equals a non-null one.
        if (obj != this) {
            if (!(obj instanceof ProductData)) {
                return false;
            }
            Integer num = this.productId;
            if (num != null) {
                return num.equals(((ProductData) obj).getProductId());
            }
            if (((ProductData) obj).getProductId() == null) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 and so gives 1000003; an id of 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductData{productId=");
        return FunctionalHelper.appendToBuilder(sb, this.productId, "}");
    }
}
