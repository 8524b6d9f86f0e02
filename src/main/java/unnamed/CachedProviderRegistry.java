/*
 * Combines a MultiValueRegistry for saved state with a ComposableContainer for composed content.
 * Save checks, provider registration and single-key restores go straight to the delegate. Reading
 * all restored values first walks the local cache set and drops the cleaner's per-key state for
 * each element in it. Composing content runs through the container and remembers a per-value
 * effect, with Compose restart bookkeeping around both.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedProviderRegistry implements SavedStateRegistry2, ComposableContentSetter {


    public final MultiValueRegistry delegate;
    public final ComposableContainer cleaner;
    public final androidx.collection.MutableScatterSet<Object> cache;

    public CachedProviderRegistry(
            SavedStateRegistry2 savedStateRegistry,
            Map initialValues,
            ComposableContainer cleaner) {
        CallbackDispatcher3 dispatcher = new CallbackDispatcher3(savedStateRegistry, 24);
        // the value is not used
        CacheEntry cacheEntry = CacheHolder.CACHE;
        this.delegate = new MultiValueRegistry(initialValues, dispatcher);
        this.cleaner = cleaner;
        this.cache = EmptyStateFactory.create();
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return delegate.canBeSaved(value);
    }

    @Override
    public final SavedStateRegistry2.Registration registerProvider(String key, Function0<? extends Object> valueProvider) {
        return delegate.registerProvider(key, valueProvider);
    }

    @Override
    public final Map<String, List<Object>> getRestoredValues() {
        androidx.collection.MutableScatterSet<Object> restoredValuesCache = cache;
        Object[] values = restoredValuesCache.elements;
        long[] metadata = restoredValuesCache.metadata;



        // A metadata array shorter than two words has no group to scan, so the delegate's values
        // are returned straight away.
        int slots = metadata.length - 2;
        if(slots < 0) {
            return delegate.consumeRestoredValues();
        }




        int group = 0;


        while(true) {
            long current = metadata[group];
            // This expression equals the mask only when all eight slot bytes of the word are empty
            // or deleted, and then the whole group is skipped.
            long slotsWithDeletedEntries = (((~current << 7) & current) & -9187201950435737472L);


            if(slotsWithDeletedEntries != (-9187201950435737472L)) {
                // This gives eight slots per word, except for the last word, where it gives seven.
                // For group == slots the difference is 0, its complement is -1 and -1 >>> 31 is 1,
                // so 8 - 1 = 7.
                int innerGroup = 8 - ((~(group - slots)) >>> 31);

                for(int inner = 0; inner < innerGroup; ++inner) {
                    // A low byte under 128 marks an occupied slot, whose element sits at index
                    // group * 8 + inner.
                    if(((int)(current & 255L)) < 128) {
                        int group1 = group << 3;
                        Object key = values[group1 + inner];
                        // drop the state the cleaner still keeps for this key

                        if (cleaner.entries.removeEntry(key) == null) {
                            cleaner.savedStates.remove(key);
                        }
                    }

                    current >>= 8;
                }

                // A partial group means the final word was just scanned, so the loop ends.
                if(innerGroup != 8) {
                    break;
                }
            }

            if(group == slots) {
                break;
            }
            else {
                ++group;
            }
        }
        return delegate.consumeRestoredValues();
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return delegate.consumeRestoredValue(key);
    }

    @Override
    public final void composeContent(Object value, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-858296452);
        int dirty = changed;
        // Each parameter owns bits in changed. When the caller leaves them zero, the instance
        // comparison sets the upper bit (4, 32 or 256) for changed or the lower bit (2, 16 or 128)
        // for unchanged.
        if((changed & 6) == 0) {
            dirty |= (composerImpl.changedInstance(value)) ? 4 : 2;
        }



        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changedInstance(content)) ? 32 : 16;
        }

        if((changed & 0x180) == 0) {
            dirty |= (composerImpl.changedInstance(this)) ? 256 : 128;
        }

        boolean hasChanges = true;
        // Worked case: with changed = 0 and value, content and this all unchanged, dirty = 2 | 16
        // | 128 = 0x92, so the group may be skipped. A changed value gives 0x94, which masks to
        // 0x90 and forces execution.
        if((dirty & 0x93) == 0x92) {
            hasChanges = false;
        }
        if(composerImpl.shouldExecute(hasChanges, dirty & 0x1)) {
            // Bits 1 to 6, which cover the value and content flags, are passed on.
            cleaner.composeContent(value, content, composerImpl, dirty & 0x7e);

            boolean invalid = composerImpl.changedInstance(this);
            invalid |= composerImpl.changedInstance(value);

            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt when this or value differs by instance, or when the remembered
            // slot is still empty.
            if((invalid) || (effect == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                effect = new MultiCaseFunction3(5, this, value);
                composerImpl.updateRememberedValue(effect);
            }

            ComposeRememberHelpers.rememberLambda1(value, (Function1) effect, composerImpl);
        }

        else {
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope receives a lambda holding the original arguments, so this group can be
        // restarted alone.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ComposeScreenLambda5(this, value, content, changed, 6));
        }
    }
}
