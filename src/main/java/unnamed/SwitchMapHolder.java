/*
 * Serves as selector, cancellable and single observer, with the meaning of its two untyped fields
 * set by the constructor's kind. Each method casts the fields to the types its own role needs, so
 * calling a method built for another role throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SwitchMapHolder implements SelectorFunction, Cancellable2, SingleObserver {
    public final Object source;
	public final Object target;
	public final int kind;

    public SwitchMapHolder(DeferredAction3 f)
    {
    	this.kind = 2;
        this.source = f;
        this.target = new AtomicInt(0);
    }
    
    public SwitchMapHolder(ValueHolder e, String str)
    {
    	this.kind = 3;
        e.checkState();
        this.source = e.getValue();
        this.target = str;
    }

	@Override
	public String toString()
	{
		switch(this.kind)
		{
			case 3:
				// Tag "db" and message "open failed" give "<db>: open failed".
				return "<" + (String) this.source + ">: " + (String) this.target;
	
			default:
				return super.toString();
		}
	}

    public SwitchMapHolder(ValueHolder e, String format, Object[] args)
    {
    	this.kind = 3;
        e.checkState();
        this.source = e.getValue();
        // The message is formatted once, here at construction, not each time toString runs.
        this.target = String.format(format, args);
    }

	public SwitchMapHolder(int kind, Object source, Object target)
	{
		this.kind = kind;
		this.source = source;
		this.target = target;
	}

	@Override
	public Object apply(Object obj) throws Exception
	{
        // The selector's result must be non-null. It is then wrapped as an Observable and
        // re-emitted on the scheduler held in target.
        Object selected = ((SelectorFunction) this.source).apply((Observable) obj);
        Preconditions3.checkNotNull(selected, "The selector returned a null ObservableSource");
        return Observable.wrap((Subscribable2) selected).observeOn((Scheduler) this.target);
	}

	@Override
	public void cancel()
	{
        // compareAndSet(1, 1) succeeds only when the counter is already 1 and leaves it unchanged.
        // The action therefore runs whenever the counter holds any other value at the time of the
        // call.
        if (!((AtomicInt) this.target).compareAndSet(1, 1))
        {
            ((DeferredAction3) this.source).invoke();
        }
	}
	
    @Override
    public void onError(Throwable th)
    {
        ((SingleObserver) this.target).onError(th);
    }
    
    @Override
    public void onSubscribe(Disposable disposable)
    {
        // replace stores the new disposable without disposing the one it displaces.
        DisposableHelper.replace((AtomicReference) this.source, disposable);
    }
    
    @Override
    public void onSuccess(Object obj)
    {
        ((SingleObserver) this.target).onSuccess(obj);
    }
}
