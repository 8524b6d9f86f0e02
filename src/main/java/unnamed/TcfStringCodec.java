/*
 * Converts a TcModel to and from a dot-separated string of segments. encode walks a fixed list of
 * segments and builds a bit string for each one by appending every field that fieldSequences lists
 * for it. Each segment's bits go through Base64Url.a.b, and the parts are joined with dots. decode
 * splits on dots and reads each part's segment type from its first character. It then walks the
 * same per-segment field sequences, slicing the bits at a running offset and writing each value
 * into the caller's model. Fixed widths come from BitLength in both directions. Fields with no
 * BitLength entry that pass the a_2.a check take their width from numCustomPurposes, and only
 * version 2 is accepted either way.
 */
package unnamed;

import com.usercentrics.tcf.core.encoder.Base64Url;
import com.usercentrics.tcf.core.encoder.BitLength;
import com.usercentrics.tcf.core.encoder.SemanticPreEncoder;
import com.usercentrics.tcf.core.encoder.field.VendorVectorEncoder;
import com.usercentrics.tcf.core.errors.DecodingError;
import com.usercentrics.tcf.core.errors.EncodingError;
import com.usercentrics.tcf.core.errors.TCModelError;
import com.usercentrics.tcf.core.model.RestrictionType;
import com.usercentrics.tcf.core.model.Segment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; all work is done by static methods on the nested Companion, reached
 * through the Companion constant.
 */
public final class TcfStringCodec {
    /**
     * Single instance of the nested class; its methods are static, so the instance carries no
     * state.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Private, so the Companion field is the only instance.
         */
        private Companion() {
        }

        /**
         * Returns the segments joined by dots, with no trailing dot. The parts are CORE, then
         * VENDORS_DISCLOSED, plus PUBLISHER_TC when isServiceSpecific is true, so the result has
         * two or three parts. Any failure, including a field value of the wrong ParameterValue
         * subtype, ends as an exception thrown from this method, and no partial string is
         * returned.
         */
        public static String encode(TcModel dirtyModel) {
            try {
                // All later reads use the model returned here, never dirtyModel itself.
                TcModel tcModel = SemanticPreEncoder.Companion.a(dirtyModel);
                int version = tcModel.version;
                // Checked before any segment work, so an unsupported version fails at once with
                // the number in the message.
                if (version != 2) {
                    throw new EncodingError(OutlinedStrings.concat(version, "Unsupported TCF version: "));
                }
                // The order in this list fixes the order of parts in the output: core first,
                // vendors disclosed next, publisher TC last.
                List baseSegments = ListUtils3.listOf(Segment.CORE);
                new TcfSegmentState.Segments().segments = baseSegments;
                ArrayList segmentList = kotlin.collections.CollectionsKt.toMutableList((Collection) baseSegments);
                segmentList.add(Segment.VENDORS_DISCLOSED);
                // A service-specific model adds a third segment; otherwise the string has exactly
                // two parts.
                if (tcModel.isServiceSpecific) {
                    segmentList.add(Segment.PUBLISHER_TC);
                }
                List segments = new TcfSegmentState.Segments(kotlin.collections.CollectionsKt.toList(segmentList)).segments;
                String encoded = "";
                int index = 0;
                // index counts parts so that the separator can be left off the last one; for three
                // segments the output reads part0.part1.part2.
                for (Object obj : segments) {
                    int nextIndex = index + 1;
                    Integer segmentTypeLength = null;
                    // index turns negative only after int overflow, which is reported through
                    // throwIndexOverflow; the throw after it keeps the branch from falling
                    // through.
                    if (index < 0) {
                        ListUtils3.throwIndexOverflow();
                        throw null;
                    }
                    Segment segment = (Segment) obj;
                    // Every part but the last gets a trailing dot.
                    String separator = index < segments.size() - 1 ? "." : "";
                    int modelVersion = tcModel.version;
                    // Same version check as before the loop, repeated for each segment.
                    if (modelVersion != 2) {
                        throw new EncodingError(OutlinedStrings.concat(modelVersion, "Unsupported TCF version: "));
                    }
                    List<String> fieldNames;
                    // A lookup that throws is rethrown as an EncodingError naming the version and
                    // segment. A missing key gives null, and the field loop below is then skipped,
                    // leaving only the type prefix, or nothing for core.
                    try {
                        fieldNames = com.usercentrics.tcf.core.encoder.a.a.c.fieldSequences.get(segment);
                    } catch (Throwable unused) {
                        throw new EncodingError("Unable to encode version " + modelVersion + ", segment: " + segment);
                    }
                    String bits;
                    if (segment != Segment.CORE) {
                        // Non-core segments start with their segment type id
                        Integer segmentKey = SegmentKeys.segmentToId.get(segment);
                        // A segment with no id in segmentToId cannot be prefixed, so encoding
                        // stops.
                        if (segmentKey == null) {
                            throw new EncodingError("Unable to find segment key for " + segment);
                        }
                        ResultState.CodedState keyValue = new ResultState.CodedState(segmentKey.intValue());
                        // The prefix width comes from the segmentType entry of BitLength, the same
                        // width decode reads from the first character.
                        BitLength length = BitLength.a.a("segmentType");
                        if (length != null) {
                            segmentTypeLength = length.a();
                        }
                        int typeLength = segmentTypeLength;
                        bits = com.usercentrics.tcf.core.encoder.field.d.a.b(keyValue, typeLength);
                    } else {
                        bits = "";
                    }
                    // Fields are appended in the order fieldSequences lists them, and decode reads
                    // them back in that same order, so the two must agree.
                    if (fieldNames != null) {
                        for (String fieldName : fieldNames) {
                            ParameterValue value = tcModel.getFieldValue(fieldName);
                            BitLength length = BitLength.a.a(fieldName);
                            int bitLength;
                            // A BitLength entry wins. With none, fields passing the a_2.a check
                            // use the model's numCustomPurposes code, and any other field gets 0.
                            // Example: with numCustomPurposes at 3, such a field is written 3 bits
                            // wide.
                            if (length == null) {
                                if (com.usercentrics.tcf.core.encoder.a.a_2.a(fieldName)) {
                                    bitLength = tcModel.getNumCustomPurposes().code;
                                } else {
                                    bitLength = 0;
                                }
                            } else {
                                bitLength = length.a();
                            }
                            // Every failure inside the switch is caught below and rewrapped with
                            // the segment, the field name and the original message. This includes
                            // a ClassCastException from a value of the wrong subtype and the
                            // EncodingError of the default branch.
                            try {
                                switch (fieldName) {
                                    // Vendor vectors are encoded without bitLength; decode finds
                                    // their size from the vector's own bitLength afterwards.
                                    case "vendorConsents":
                                    case "vendorLegitimateInterests":
                                    case "vendorsDisclosed":
                                    case "vendorsAllowed": {
                                        IdVector vector = ((ParameterValue.ProviderValue) value).value;
                                        bits = bits + VendorVectorEncoder.Companion.b(vector);
                                        break;
                                    }
                                    case "cmpVersion":
                                    case "policyVersion":
                                    case "consentScreen":
                                    case "cmpId":
                                    case "vendorListVersion": {
                                        // These values must be a CodedState inside a ConsentValue;
                                        // the code is rewrapped in a fresh CodedState before
                                        // encoding at the field width.
                                        ResultState state = ((ParameterValue.ConsentValue) value).value;
                                        int code = ((ResultState.CodedState) state).code;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.d.a.b(new ResultState.CodedState(code), bitLength);
                                        break;
                                    }
                                    case "numCustomPurposes":
                                    case "version": {
                                        int intValue = ((ParameterValue.IntValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.d.a.b(new ResultState.CodedState(intValue), bitLength);
                                        break;
                                    }
                                    // Here the ResultState is passed through as is, without
                                    // unwrapping its code.
                                    case "segmentType": {
                                        ResultState state = ((ParameterValue.ConsentValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.d.a.b(state, bitLength);
                                        break;
                                    }
                                    // Purpose-style vectors are written at the computed width,
                                    // which for fields passing the a_2.a check is the
                                    // numCustomPurposes count.
                                    case "purposeConsents":
                                    case "publisherCustomConsents":
                                    case "purposeLegitimateInterests":
                                    case "publisherConsents":
                                    case "publisherCustomLegitimateInterests":
                                    case "publisherLegitimateInterests":
                                    case "specialFeatureOptins": {
                                        IdVector vector = ((ParameterValue.ProviderValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.c.a.b(vector, Integer.valueOf(bitLength));
                                        break;
                                    }
                                    case "publisherCountryCode":
                                    case "consentLanguage": {
                                        // String values are written at the field width taken from
                                        // BitLength.
                                        String stringValue = ((ParameterValue.StringValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.e.a.b(bitLength, stringValue);
                                        break;
                                    }
                                    case "isServiceSpecific":
                                    case "useNonStandardStacks":
                                    case "purposeOneTreatment": {
                                        // Each flag is appended with a single call that takes no
                                        // width.
                                        boolean booleanValue = ((ParameterValue.BooleanValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.a.a_2.a(booleanValue);
                                        break;
                                    }
                                    case "created":
                                    case "lastUpdated": {
                                        // Example: a created value of 1,234,567,899 divides to
                                        // 12,345,678, and decode multiplies that back to
                                        // 1,234,567,800, so any part below 100 is lost.
                                        Long dateValue = ((ParameterValue.LongValue) value).value;
                                        long longValue = dateValue;
                                        // Dates are stored in deciseconds
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.d.a.c(bitLength, longValue / 100L);
                                        break;
                                    }
                                    // Restrictions are encoded without a width; decode measures
                                    // them from the a_4 field it sets while parsing.
                                    case "publisherRestrictions": {
                                        com.usercentrics.tcf.core.model.b restrictions = ((ParameterValue.VendorValue) value).value;
                                        bits = bits + com.usercentrics.tcf.core.encoder.field.f.a.a(restrictions);
                                        break;
                                    }
                                    // A field name with no case here cannot be encoded; the catch
                                    // below rewraps this error too.
                                    default:
                                        throw new EncodingError("Error encoding " + segment + "->" + fieldName + ", value: " + value);
                                }
                            } catch (Throwable th) {
                                throw new EncodingError("Error encoding " + segment + "->" + fieldName + ": " + th.getMessage());
                            }
                        }
                    }
                    // Each segment's bits go through Base64Url.a.b separately, and only then is
                    // the separator added.
                    encoded = encoded + Base64Url.a.b(bits) + separator;
                    index = nextIndex;
                }
                return encoded;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Decodes into baseModel and returns that same object, changed in place, so fields absent
         * from the string keep the values baseModel already had. Parts are processed left to
         * right, and a field present in two parts ends with the later value. If the split yields
         * no parts, tcModel stays null and a DecodingError is thrown.
         */
        public static TcModel decode(String tcString, TcModel baseModel) throws Throwable {
            // Only the version already set on baseModel is checked here; versions read from the
            // string are stored later without this check.
            int version = baseModel.version;
            if (version != 2) {
                throw new DecodingError(OutlinedStrings.concat(version, "Unable TCF String with version "));
            }
            TcModel tcModel = null;
            // Splits on every dot; an empty part makes charAt(0) throw
            // StringIndexOutOfBoundsException.
            List segmentStrings = StringUtils.split(tcString, new String[]{"."});
            int size = segmentStrings.size();
            int index = 0;
            while (index < size) {
                String str = (String) segmentStrings.get(index);
                // The first character carries the segment type
                String firstCharBits = Base64Url.a.a(String.valueOf(str.charAt(0)));
                // Only the leading segmentType-width bits of the first character's bits form the
                // type id.
                BitLength bitLength = BitLength.segmentType;
                String segmentTypeBits = firstCharBits.substring(0, bitLength.a());
                // If the id has no entry in idToSegment, get returns null, and calling a() on that
                // throws NullPointerException.
                String name = SegmentKeys.idToSegment.get((int) com.usercentrics.tcf.core.encoder.field.d.a.a(bitLength.a(), segmentTypeBits)).a();
                // The whole part is converted again for the field reads, and the offsets below
                // index into this string.
                String bits = Base64Url.a.a(str);
                Segment segment = Segment.CORE;
                // A core part has no type prefix, so its leading bits are the version, which is
                // stored on baseModel before the field loop runs.
                if (name.equals(segment.a())) {
                    BitLength versionLength = BitLength.version;
                    String versionBits = bits.substring(0, versionLength.a());
                    int decodedVersion = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(versionLength.a(), versionBits);
                    baseModel.setVersion(new ResultState.CodedState(decodedVersion));
                }
                int offset;
                // Non-core parts start reading after their type prefix; core reads from bit 0.
                if (!name.equals(segment.a())) {
                    offset = bitLength.a();
                } else {
                    offset = 0;
                }
                Map<Segment, ? extends List<String>> fieldSequences = com.usercentrics.tcf.core.encoder.a.a.c.fieldSequences;
                // Maps the type name to the Segment whose field sequence is used; an unknown name
                // ends decoding with a plain Throwable.
                switch (name) {
                    case "publisherTC":
                        segment = Segment.PUBLISHER_TC;
                        break;
                    case "core":
                        break;
                    case "vendorsDisclosed":
                        segment = Segment.VENDORS_DISCLOSED;
                        break;
                    case "vendorsAllowed":
                        segment = Segment.VENDORS_ALLOWED;
                        break;
                    default:
                        throw new Throwable("Invalid Value for Segment Type: " + name);
                }
                // The chosen segment must have a sequence; otherwise decoding stops through
                // throwIllegalState.
                List<String> fieldNames = fieldSequences.get(segment);
                if (fieldNames == null) {
                    CrashlyticsBuildIdParser.throwIllegalState("Unable to find fieldSequence");
                    return null;
                }
                // Fields are read in sequence order, each starting at offset, which every field
                // that is read advances.
                for (String fieldName : fieldNames) {
                    BitLength length = BitLength.a.a(fieldName);
                    Integer fieldLength;
                    if (length != null) {
                        fieldLength = length.a();
                    } else {
                        fieldLength = null;
                    }
                    // Same width rule as encode, except that a field with neither a BitLength
                    // entry nor an a_2.a match keeps a null width and is treated as variable
                    // length. numCustomPurposes is read from baseModel, so a value decoded earlier
                    // in the sequence is used, or otherwise baseModel's prior value.
                    if (fieldLength == null) {
                        if (com.usercentrics.tcf.core.encoder.a.a_2.a(fieldName)) {
                            fieldLength = baseModel.getNumCustomPurposes().code;
                        }
                    }
                    // A width of exactly 0, as with zero custom purposes, skips the field: nothing
                    // is read and offset stays put.
                    if (fieldLength == null || fieldLength.intValue() != 0) {
                        // Fixed fields take exactly their width from offset, and variable fields
                        // take everything to the end of the part and report their real size
                        // afterwards. Example: offset 12 with width 6 yields bits 12 to 17.
                        String d = bits.substring(offset, fieldLength == null ? bits.length() : fieldLength.intValue() + offset);
                        // Holds 0 when the width is null.
                        int lengthOrZero = fieldLength != null ? fieldLength.intValue() : 0;
                        switch (fieldName) {
                            case "vendorConsents":
                                // The vector gets the rest of the part; its bitLength is later
                                // used to move offset past it.
                                baseModel.vendorConsents = VendorVectorEncoder.Companion.a(d);
                                break;
                            case "cmpVersion":
                                baseModel.setCmpVersion(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "numCustomPurposes": {
                                ResultState.CodedState custom = new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d));
                                int count = custom.code;
                                // A negative count is rejected before it is stored, since later
                                // fields read it as their width.
                                if (count < 0) {
                                    throw new TCModelError("numCustomPurposes", custom);
                                }
                                baseModel.numCustomPurposes = count;
                                break;
                            }
                            case "policyVersion":
                                baseModel.setPolicyVersion(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "purposeConsents":
                                baseModel.purposeConsents = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "publisherCountryCode":
                                baseModel.setPublisherCountryCode(com.usercentrics.tcf.core.encoder.field.e.a.a(lengthOrZero, d));
                                break;
                            case "publisherCustomConsents":
                                baseModel.publisherCustomConsents = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "consentScreen":
                                baseModel.setConsentScreen(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "isServiceSpecific":
                                // Single-bit flags: only the exact string "1" reads as true.
                                baseModel.isServiceSpecific = d.equals("1");
                                break;
                            case "cmpId":
                                baseModel.setCmpId(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "publisherRestrictions": {
                                // d begins at this field's start, so position ends as the number
                                // of bits the restrictions used.
                                com.usercentrics.tcf.core.model.b restrictions = new com.usercentrics.tcf.core.model.b(null);
                                BitLength numRestrictions = BitLength.numRestrictions;
                                // Layout: a count, then for each restriction a purpose id, a
                                // restriction type, an entry count and the entries, with all
                                // widths taken from BitLength.
                                String countBits = d.substring(0, numRestrictions.a());
                                int restrictionCount = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(numRestrictions.a(), countBits);
                                int position = numRestrictions.a();
                                for (int restrictionIndex = 0; restrictionIndex < restrictionCount; restrictionIndex++) {
                                    BitLength purposeId = BitLength.purposeId;
                                    String purposeBits = d.substring(position, purposeId.a() + position);
                                    int purpose = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(purposeId.a(), purposeBits);
                                    int typeStart = purposeId.a() + position;
                                    BitLength restrictionType = BitLength.restrictionType;
                                    String typeBits = d.substring(typeStart, restrictionType.a() + typeStart);
                                    int typeValue = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(restrictionType.a(), typeBits);
                                    int entriesStart = restrictionType.a() + typeStart;
                                    RestrictionType type = RestrictionType.a.a(typeValue);
                                    com.usercentrics.tcf.core.model.a restriction = new com.usercentrics.tcf.core.model.a(Integer.valueOf(purpose), type);
                                    BitLength numEntries = BitLength.numEntries;
                                    String entriesBits = d.substring(entriesStart, numEntries.a() + entriesStart);
                                    int entryCount = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(numEntries.a(), entriesBits);
                                    position = numEntries.a() + entriesStart;
                                    // Each entry starts with a flag of anyBoolean width: "1" means
                                    // a start and an end vendor id follow, and anything else means
                                    // a single id follows.
                                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                        BitLength anyBoolean = BitLength.anyBoolean;
                                        String rangeFlag = d.substring(position, anyBoolean.a() + position);
                                        boolean isRange = rangeFlag.equals("1");
                                        int vendorStart = anyBoolean.a() + position;
                                        BitLength vendorId = BitLength.vendorId;
                                        String startBits = d.substring(vendorStart, vendorId.a() + vendorStart);
                                        int startVendorId = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(vendorId.a(), startBits);
                                        position = vendorId.a() + vendorStart;
                                        // Example: a range from 3 to 5 registers vendors 3, 4 and
                                        // 5, all with the same restriction object.
                                        if (isRange) {
                                            String endBits = d.substring(position, vendorId.a() + position);
                                            int endVendorId = (int) com.usercentrics.tcf.core.encoder.field.d.a.a(vendorId.a(), endBits);
                                            position = vendorId.a() + position;
                                            // A reversed range stops decoding with a DecodingError
                                            // naming both ids.
                                            if (endVendorId < startVendorId) {
                                                throw new DecodingError(OutlinedStrings.concat("Invalid RangeEntry: endVendorId ", endVendorId, " is less than ", startVendorId));
                                            }
                                            if (startVendorId <= endVendorId) {
                                                while (true) {
                                                    restrictions.a(startVendorId, restriction);
                                                    if (startVendorId == endVendorId) {
                                                        break;
                                                    }
                                                    startVendorId++;
                                                }
                                            }
                                        } else {
                                            restrictions.a(startVendorId, restriction);
                                        }
                                    }
                                }
                                // Stored so that the offset step below can move past this
                                // variable-length field.
                                restrictions.a_4 = position;
                                baseModel.publisherRestrictions = restrictions;
                                break;
                            }
                            case "version":
                                baseModel.setVersion(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "useNonStandardStacks":
                                baseModel.useNonStandardStacks = d.equals("1");
                                break;
                            case "purposeLegitimateInterests":
                                baseModel.purposeLegitimateInterests = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "publisherConsents":
                                baseModel.publisherConsents = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "purposeOneTreatment":
                                baseModel.purposeOneTreatment = d.equals("1");
                                break;
                            case "consentLanguage":
                                baseModel.consentLanguage = com.usercentrics.tcf.core.encoder.field.e.a.a(lengthOrZero, d);
                                break;
                            case "vendorLegitimateInterests":
                                baseModel.vendorLegitimateInterests = VendorVectorEncoder.Companion.a(d);
                                break;
                            case "created":
                                // created must fill its full width before it is scaled back.
                                if (lengthOrZero != d.length()) {
                                    throw new DecodingError("Invalid bit length");
                                }
                                // Multiplying by 100 reverses the division done in encode.
                                baseModel.created = com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d) * 100L;
                                break;
                            case "publisherCustomLegitimateInterests":
                                baseModel.publisherCustomLegitimateInterests = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "publisherLegitimateInterests":
                                baseModel.publisherLegitimateInterests = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "lastUpdated":
                                // Same width guard as for created.
                                if (lengthOrZero != d.length()) {
                                    throw new DecodingError("Invalid bit length");
                                }
                                baseModel.lastUpdated = com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d) * 100L;
                                break;
                            case "vendorListVersion":
                                baseModel.setVendorListVersion(new ResultState.CodedState((int) com.usercentrics.tcf.core.encoder.field.d.a.a(lengthOrZero, d)));
                                break;
                            case "specialFeatureOptins":
                                baseModel.specialFeatureOptins = com.usercentrics.tcf.core.encoder.field.c.a.a(Integer.valueOf(lengthOrZero), d);
                                break;
                            case "vendorsDisclosed":
                                baseModel.vendorsDisclosed = VendorVectorEncoder.Companion.a(d);
                                break;
                            case "vendorsAllowed":
                                baseModel.vendorsAllowed = VendorVectorEncoder.Companion.a(d);
                                break;
                            default:
                                throw new DecodingError("Unable to set decoded version of the key: " + fieldName);
                        }
                        // Fixed fields advance offset by their width, and variable ones by the
                        // size their decoded value reports.
                        if (fieldLength != null) {
                            offset += fieldLength.intValue();
                        } else {
                            // Variable-length fields report their own size
                            ParameterValue value = baseModel.getFieldValue(fieldName);
                            int fieldSize;
                            // Vendor vectors report bitLength, and restrictions report the a_4
                            // value set while parsing; any other type here cannot be measured, so
                            // decoding stops.
                            if (value instanceof ParameterValue.ProviderValue) {
                                fieldSize = ((ParameterValue.ProviderValue) value).value.bitLength;
                            } else {
                                if (!(value instanceof ParameterValue.VendorValue)) {
                                    throw new DecodingError("Unable to increase bitLength for key: " + fieldName);
                                }
                                fieldSize = ((ParameterValue.VendorValue) value).value.a_4;
                            }
                            offset += fieldSize;
                        }
                    }
                }
                index++;
                // tcModel is set only after a part has been read in full, so it stays null only
                // when there were no parts.
                tcModel = baseModel;
            }
            if (tcModel == null) {
                throw new DecodingError("Unable to decode given TCModel");
            }
            return tcModel;
        }

        /**
         * The cast targets an erased type variable, so the original throwable is thrown unchanged
         * and call sites need no throws clause for checked exceptions. The RuntimeException return
         * type only lets callers write throw sneakyThrow(...); the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
