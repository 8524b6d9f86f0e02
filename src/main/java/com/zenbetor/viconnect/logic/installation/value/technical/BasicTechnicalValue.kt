package com.zenbetor.viconnect.logic.installation.value.technical

import java.io.Serializable

import unnamed.Labeled

open class BasicTechnicalValue(private val tag: String, private val alternativeTags: Array<String?>) : Labeled, Serializable {

	constructor(tag: String) : this(tag, emptyArray<String?>())



	interface FallbackSource<T : BasicTechnicalValue> {
		fun create(): T
	}

	companion object {
		// Matches the tag or any alternative tag, ignoring case; the fallback supplies the value when none matches.
		@JvmStatic fun <T : BasicTechnicalValue> findByTag(
			collection: Collection<T>,
			tag: String,
			fallback: FallbackSource<T>
		): T {
            // Returns the first match in the collection's iteration order. The match is against
            // title, which subclasses may override, not the raw tag.
            return collection.find { value ->
                value.title.equals(tag, true) ||
                        value.alternativeTags.any {
                            // Null alternative tags never match, because the searched tag is
                            // non-null.
                            it.equals(tag, true)
                        }
			} ?: fallback.create()
		}
	}



	/**
	 * Gets the title of this value.
	 *
	 * Default implementation returns its tag.
	 *
	 * @return Returns the title.
	 */
	override fun getTitle(): String {
		return tag
	}


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different subclasses are never equal, even with the same title and tags.
        if (javaClass != other?.javaClass) return false

        other as BasicTechnicalValue

        if (title != other.title) return false
        // Arrays are compared by content, not by reference.
        if (!alternativeTags.contentEquals(other.alternativeTags)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + alternativeTags.contentHashCode()
        return result
    }


    /**
	 * Gets the title of this value.
	 *
	 * @return Returns the title.
	 */
	override fun toString(): String {
		return title
	}

}
