/*
 * Implements a script function named require that evaluates its single argument to a name and
 * builds the matching API object by calling that name's Callable in apiProvider's implementations
 * table. Object results are cached per registry instance, so later requires of the same name
 * return the same object without calling its Callable again.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ApiFunctionRegistry extends AbstractJsObject
{
    /**
     * Maps each required name to the object first built for it, and is filled only by call().
     */
    public final HashMap cache = new HashMap();

    public final ApiImplementations apiProvider;


    public ApiFunctionRegistry(ApiImplementations apiProvider)
    {
        super("require");

        this.apiProvider = apiProvider;
    }

    @Override
    public final ScriptValue call(final ComparisonContext context, final List arguments)
    {
        ReportTemplateGenerator.checkArgumentCount(1, arguments, "require");

        final String name = ((TempFileStreamer)context.evaluator).evaluate(
                context, (ScriptValue)arguments.get(0)
        ).getString();

        if (cache.containsKey(name))
        {
            return (ScriptValue)cache.get(name);
        }

        final ScriptValue r;

        if (apiProvider.implementations.containsKey(name))
        {
            Callable consumer = (Callable)apiProvider.implementations.get(name);

            try
            {
                r = (ScriptValue)consumer.call();
            }
            catch (Exception e)
            {
                CrashlyticsBuildIdParser.throwIllegalState("Failed to create API implementation: " + name);

                return null;
            }
        }
        else
        {
            r = ScriptValue.UNDEFINED;
        }

        // Only AbstractJsObject results are cached, so any other result, including the UNDEFINED
        // given for an unknown name when it is not such an object, is worked out again on every
        // call.
        if (r instanceof AbstractJsObject)
        {
            cache.put(name, (AbstractJsObject)r);
        }

        return r;
    }
}
