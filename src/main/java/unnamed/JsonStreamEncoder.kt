/*
 * Writes values as JSON text through a JsonComposer, with one encoder per structure mode (list,
 * map, polymorphic pair or object). beginStructure writes the opening character and any pending
 * class discriminator. It then returns this encoder, one cached in the shared encoders array by
 * mode ordinal, or a new one on the same composer. encodeElementIndex writes separators and object
 * keys before each element, and sets isKeyPosition so that primitive map keys are written as
 * strings. encodeSerializableValue picks the concrete serializer for polymorphic values and stores
 * the discriminator name and serial name, which the next beginStructure writes and then clears.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.internal.AbstractPolymorphicSerializer as GenericBase

class JsonStreamEncoder(
    private val composer: JsonComposer,
    override val json: JsonFormat2,
    private val mode: WriteMode,
    private val encoders: Array<JsonValueEncoder?>?
) : JsonValueEncoder, BaseEncoder(6) {

    /**
     * True while a map key or the first element of a polymorphic pair is being written; the number
     * and boolean encoders then go through encodeString, so a map key 5 comes out as the string
     * "5".
     */
    private var isKeyPosition: Boolean = false
    /**
     * Discriminator property name set by encodeSerializableValue and cleared by beginStructure
     * once written; while it is set, encodeJsonElement expects a JsonObject.
     */
    private var discriminator: String? = null
    /**
     * Value written after the discriminator; when null, beginStructure uses the descriptor's own
     * serial name.
     */
    private var serialName: String? = null

    override val serializersModule: SerializerRegistry = json.serializersModule
    private val configuration: JsonSettings = json.config


    /**
     * Puts this encoder into the shared slot for its mode, so a later beginStructure that needs
     * the same mode reuses it instead of allocating.
     */
    init {
        encoders?.let {
            val current = it[mode.ordinal]
            if (current != null || current != this) {
                it[mode.ordinal] = this
            }
        }
    }

    override fun writeElementName(descriptor: SerialDescriptor, index: Int) {
        encodeString(descriptor.getElementName(index))
    }

    /**
     * Unsigned-number inline values get a child encoder on an IndentingWriter, and the JSON inline
     * descriptor gets one on a ConditionalWriter. An existing writer of that type is reused as the
     * composer. Children get a null array, so init stores nothing for them. Every other inline
     * value keeps using this encoder.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return if (InlineDescriptors.isUnsignedNumber(descriptor)) {
            val writer = if (composer is IndentingWriter) {
                composer as IndentingWriter
            } else {
                // The new writer shares composer.output and takes the current isKeyPosition, so an
                // inline value written as a map key stays in key position.
                val transform =
                    IndentingWriter(composer.output, isKeyPosition)

                transform
            }
            JsonStreamEncoder(
                composer = writer,
                json = json,
                mode = mode,
                encoders = null
            )
        } else if (descriptor.isInline && descriptor == JsonDescriptors.inlineDescriptor) {
            val writer = if (composer is ConditionalWriter) {
                composer as ConditionalWriter
            } else {
                val transform =
                    ConditionalWriter(composer.output, isKeyPosition)

                transform
            }

            JsonStreamEncoder(
                composer = writer,
                json = json,
                mode = mode,
                encoders = null
            )
        } else {
            // With a discriminator pending, the inline class's serial name becomes the value that
            // beginStructure writes.
            if (discriminator != null) {
                serialName = descriptor.serialName
            }
            this
        }
    }

    /**
     * Default-valued properties are written only when encodeDefaults is on; the descriptor is not
     * consulted.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean {
        return configuration.encodeDefaults
    }

    override fun encodeJsonElement(element: JsonElement) {
        // A pending discriminator is written as a property inside the element, so any element that
        // is not a JsonObject goes to unexpectedJsonElement first.
        if (discriminator != null && element !is JsonObject) {
            DiscriminatorHelper.unexpectedJsonElement(
                serialName,
                element
            )
        }
        encodeSerializableValue(JsonElementSerializer, element)
    }

    override fun <T : Any> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: ValueSerializer2<T>,
        value: T
    ) {
        super.encodeSerializableElement(
            descriptor,
            index,
            serializer,
            value
        )
    }

    override fun encodeNull() {
        composer.output.appendRaw("null")
    }

    /**
     * In key position the value is passed to encodeString and quoted; otherwise its text is
     * written raw. The same split is used for every numeric type below.
     */
    override fun encodeBoolean(value: Boolean) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.output.appendRaw(value.toString())
        }
    }

    override fun encodeByte2(value: Byte) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.writeByte(value)
        }
    }

    override fun encodeShort(value: Short) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.writeShort(value)
        }
    }

    override fun encodeInt2(value: Int) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.writeInt(value)
        }
    }

    override fun encodeLong2(value: Long) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.writeLong(value)
        }
    }

    /**
     * Chars always go through encodeString, so they are quoted in every position.
     */
    override fun encodeChar2(value: Char) {
        encodeString(value.toString())
    }

    override fun encodeFloat(value: Float) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.output.appendRaw(value.toString())
        }

        // The check runs after the value is written, so the output text passed to nonFinite
        // already ends with, for example, NaN or Infinity.
        if (value.isInfinite() || value.isNaN()) {
            throw ComposeRememberHelpers2.nonFinite(
                value,
                composer.output.toString()
            )
        }
    }

    override fun encodeDouble(value: Double) {
        if (isKeyPosition) {
            encodeString(value.toString())
        } else {
            composer.output.appendRaw(value.toString())
        }

        if (value.isInfinite() || value.isNaN()) {
            throw ComposeRememberHelpers2.nonFinite(
                value,
                composer.output.toString()
            )
        }
    }

    override fun encodeString(value: String) {
        composer.writeString(value)
    }

    override fun <T> encodeSerializableValue(
        serializer: ValueSerializer2<T>,
        value: T
    ) {
        val output = json
        val config = output.config
        val isPolymorphic =
            serializer is GenericBase

        // Polymorphic serializers get a discriminator unless the mode is NONE. Other serializers
        // get one only under ALL_JSON_OBJECTS, and only for descriptor kinds VariantA and
        // VariantD.
        val discriminatorName =
            when {
                isPolymorphic -> {
                    if (
                        config.classDiscriminatorMode ==
                        ClassDiscriminatorMode.NONE
                    ) {
                        null
                    } else {
                        DiscriminatorHelper.classDiscriminator(
                            output,
                            serializer.descriptor
                        )
                    }
                }

                else -> {
                    when (config.classDiscriminatorMode) {
                        ClassDiscriminatorMode.NONE,
                        ClassDiscriminatorMode.POLYMORPHIC -> null

                        ClassDiscriminatorMode.ALL_JSON_OBJECTS -> {
                            when (serializer.descriptor.kind) {
                                StateVariant.VariantA,
                                StateVariant.VariantD ->
                                    DiscriminatorHelper.classDiscriminator(
                                        output,
                                        serializer.descriptor
                                    )

                                else -> null
                            }
                        }
                    }
                }
            }

        val actualSerializer = when (isPolymorphic) {
            false -> serializer
            true -> {
                val baseSerializer =
                    serializer as GenericBase

                // A null polymorphic value is reported, and nothing is written for it.
                if (
                    value == null
                ) {
                    ResourceStrings.report(
                        "Value for serializer ",
                        serializer.descriptor,
                        " should always be non-null. Please report issue to the kotlinx.serialization tracker."
                    )
                    return
                }

                // Resolves the subclass serializer for the runtime value; with a SubclassMarker
                // base, a subclass whose serial names include the discriminator name causes a
                // throw.
                MiscHelpers.findPolymorphicSerializer(baseSerializer, this, value)
                    .also { result ->
                        if (discriminatorName != null && serializer is SubclassMarker) {
                            val resultName =
                                ComposeRememberHelpers2.serialNames(result.descriptor)

                            if (discriminatorName in resultName) {
                                throw NullPointerException()
                            }
                        }
                        DiscriminatorHelper.checkKind(result.descriptor.kind)
                    }
            }
        }

        // Stored for the next beginStructure: discriminator "type" and serial name "Circle" make
        // it write "type":"Circle" right after the opening brace.
        if (discriminatorName != null) {
            val actualSerialName =
                actualSerializer.descriptor.serialName

            discriminator = discriminatorName
            serialName = actualSerialName
        }

        actualSerializer.serialize(this, value)
    }

    override fun beginStructure(descriptor: SerialDescriptor): Encoder2 {
        val json = json
        val newMode = selectWriteMode(json, descriptor)
        val currentComposer = composer

        // A NUL begin character means the mode has no bracket; otherwise writingFirst is set so
        // the first element gets no leading comma.
        if (newMode.begin != '\u0000') {
            currentComposer.writeChar(newMode.begin)
            currentComposer.writingFirst = true
        }

        // Write the pending class discriminator as the first property
        val discriminator = discriminator
        if (discriminator != null) {
            val descriptorName =
                serialName ?: descriptor.serialName
            currentComposer.newline()
            currentComposer.writeString(discriminator)
            currentComposer.writeChar(':')
            encodeString(descriptorName)

            // Clearing both fields keeps nested structures started later from writing the
            // discriminator again.
            this.discriminator = null
            serialName = null
        }

        // When the mode is unchanged, the same instance (with its isKeyPosition) serves the nested
        // structure.
        if (mode == newMode) {
            return this
        }

        val existingEncoder = encoders?.get(newMode.ordinal)
        return existingEncoder ?: JsonStreamEncoder(
            composer = currentComposer,
            json = json,
            mode = newMode,
            encoders = encoders
        )
    }

    /**
     * Closes using this encoder's own fixed mode, so it must be called on the encoder that
     * beginStructure returned.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
        val currentMode = mode
        if (currentMode.end != '\u0000') {
            composer.writingFirst = false
            composer.writeChar(currentMode.end)
        }
    }

    override fun encodeElementIndex(
        descriptor: SerialDescriptor,
        index: Int
    ) {
        val currentComposer = composer

        when (mode) {
            // List elements are separated by commas, and each starts on a new line.
            WriteMode.LIST -> {
                if (!currentComposer.writingFirst) {
                    currentComposer.writeChar(',')
                }

                currentComposer.newline()
            }

            // Once writingFirst is false, even indices are keys preceded by ',' and a newline, and
            // odd indices are values preceded by ':' and a space. For example, entries a=1 and b=2
            // use indices 0 to 3, with 0 and 2 in key position.
            WriteMode.MAP -> {
                if (!currentComposer.writingFirst) {
                    if (index % 2 == 0) {
                        currentComposer.writeChar(',')
                        currentComposer.newline()
                    } else {
                        currentComposer.writeChar(':')
                        currentComposer.writeSpace()
                    }

                    isKeyPosition = index % 2 == 0
                } else {
                    isKeyPosition = true
                    currentComposer.newline()
                }
            }

            // A two-element pair: index 0 is written in key position and index 1 as a value after
            // ", ".
            WriteMode.POLY_OBJ -> {
                if (index == 0) {
                    isKeyPosition = true
                }
                if (index == 1) {
                    currentComposer.writeChar(',')
                    currentComposer.writeSpace()
                    isKeyPosition = false
                }
            }

            else -> {
                // Object properties: comma unless first, newline, a kind check, then the quoted
                // element name, a colon and a space.
                if (!currentComposer.writingFirst) {
                    currentComposer.writeChar(',')
                }

                currentComposer.newline()
                ElementIndexLookup.validateDescriptorKind(
                    json,
                    descriptor
                )
                encodeString(descriptor.getElementName(index))
                currentComposer.writeChar(':')
                currentComposer.writeSpace()
            }
        }
    }
}
