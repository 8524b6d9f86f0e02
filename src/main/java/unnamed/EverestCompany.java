/*
 * Jackson-mapped data class for a company with nine string fields. @JsonProperty binds each
 * private field to a JSON key, so no setters are needed. Several field names differ from their
 * keys, such as vkorg and id. equals, hashCode and toString all cover the same nine fields, so
 * equal objects always get equal hash codes.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

// Everest 企业类
public class EverestCompany {


    @JsonProperty("name")
    private String name;            // 企业名称


    /**
     * The JSON uses the key vkorg, not the Java field name. Renaming the field keeps the mapping,
     * but changing the annotation breaks it.
     */
    @JsonProperty("vkorg")
    private String salesOrganization; // 销售组织


    @JsonProperty("primaryVkorg")
    private String primarySalesOrganization; // 主要销售组织


    @JsonProperty("countryCode")
    private String countryCode;     // 国家代码


    @JsonProperty("id")
    private String companyId;       // 企业ID


    @JsonProperty("companyEmail")
    private String companyEmail;    // 企业邮箱


    @JsonProperty("companyPhone")
    private String companyPhone;    // 企业电话


    @JsonProperty("companyCountryCode")
    private String companyCountryCode; // 企业所在国家代码


    @JsonProperty("multichannel")
    private String multichannel;    // 多渠道信息


    // 使用 equals 方法来比较两个 EverestCompany 对象是否相同
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true; // 同一个对象引用
        }
        // Because this uses getClass rather than instanceof, a subclass instance never equals a
        // plain instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false; // 不同的类
        }

        EverestCompany that = (EverestCompany) o;

        // 比较各个字段是否相等
        return Objects.equals(name, that.name) &&
                Objects.equals(salesOrganization, that.salesOrganization) &&
                Objects.equals(primarySalesOrganization, that.primarySalesOrganization) &&
                Objects.equals(countryCode, that.countryCode) &&
                Objects.equals(companyId, that.companyId) &&
                Objects.equals(companyEmail, that.companyEmail) &&
                Objects.equals(companyPhone, that.companyPhone) &&
                Objects.equals(companyCountryCode, that.companyCountryCode) &&
                Objects.equals(multichannel, that.multichannel);
    }

    // 重写 hashCode 方法以保证与 equals 方法一致
    @Override
    public int hashCode() {
        // Objects.hash accepts nulls, so an object whose fields are all null still hashes without
        // error.
        return Objects.hash(name, salesOrganization, primarySalesOrganization,
                countryCode, companyId, companyEmail, companyPhone,
                companyCountryCode, multichannel);
    }

    @Override
    public String toString() {
        // The labels use the JSON keys, so vkorg and id appear instead of the Java field names.
        return "EverestCompany(name=" + name +
                ", vkorg=" + salesOrganization +
                ", primaryVkorg=" + primarySalesOrganization +
                ", countryCode=" + countryCode +
                ", id=" + companyId +
                ", companyEmail=" + companyEmail +
                ", companyPhone=" + companyPhone +
                ", companyCountryCode=" + companyCountryCode +
                ", multichannel=" + multichannel +
                ")";
    }
}
