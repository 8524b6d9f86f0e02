package com.zenbetor.platform.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import unnamed.EverestContact;

class EverestContactsDeserializer extends StdDeserializer<EverestContact> {

    public EverestContactsDeserializer() {
        super(EverestContact.class);
    }
    /**
     * In case the value for the telephone number comes as an object, try to parse the phone number
     * along with the extension.
     */
    private String extractPhoneNumberFromObject(JsonParser parser) throws IOException {
        final StringBuilder phoneNumber = new StringBuilder();
        while (!parser.nextToken().isStructEnd()) {
            if (parser.currentToken() == JsonToken.FIELD_NAME) {
                if ("extension".equals(parser.getValueAsString())) {
                    final String extension = parser.nextTextValue();
                    if (extension != null) {
                        phoneNumber.append(extension);
                    }
                }
                if ("number".equals(parser.getValueAsString())) {
                    final String number = parser.nextTextValue();
                    if (number != null) {
                        phoneNumber.insert(phoneNumber.length(), number);
                    }
                }
            }
        }
        return phoneNumber.toString();
    }

    /**
     * Reads the contact fields; phone numbers may come as plain text or as an object with
     * number and extension. Unknown fields are skipped.
     *
     * @param parser  used for reading JSON content
     * @param context the deserialization context
     * @return the deserialized contact.
     * @throws IOException if the {@link com.fasterxml.jackson.core.JsonParser} has been unable to parse the
     *                     content.
     */
    @Override
    public EverestContact deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {

        final EverestContact.EverestContactBuilder builder = new EverestContact.EverestContactBuilder();
        while (true) {
            final JsonToken token = parser.currentToken();
            if (token == null) {
                return builder.build();
            }

            if (parser.nextToken() != JsonToken.FIELD_NAME) {
                return builder.build();
            }


            switch (parser.getValueAsString()) {
                case "telephone":
                    final JsonToken tokenPhoneNum = parser.nextToken();
                    if (tokenPhoneNum.isStructStart()){
                        builder.telephone(extractPhoneNumberFromObject(parser));
                    } else {
                        builder.telephone(parser.getText());
                    }
                    break;
                case "telefax":
                    final JsonToken tokenFax = parser.nextToken();
                    if (tokenFax.isStructStart()){
                        builder.telefax(extractPhoneNumberFromObject(parser));
                    } else {
                        builder.telefax(parser.getText());
                    }
                    break;
                case "mobile":
                    final JsonToken tokenMobile = parser.nextToken();
                    if (tokenMobile.isStructStart()){
                        builder.mobile(extractPhoneNumberFromObject(parser));
                    } else {
                        builder.mobile(parser.getText());
                    }
                    break;
                case "email":
                    builder.email(parser.nextTextValue());
                    break;
                case "emailVerified":
                    builder.emailVerified(parser.nextBooleanValue());
                    break;
                default:
                    parser.nextToken();
                    parser.skipChildren();
            }
        }
    }
}
