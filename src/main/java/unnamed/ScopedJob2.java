/*
 * A coroutine job whose isTopLevel flag is fixed once, in the constructor, and returned by e0();
 * f0() always returns true. The constructor sets the flag by walking the ParentHandleNode links
 * upward from the job's own h0() handle.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public class ScopedJob2 extends JobSupport implements CompletableJobContract {
   public final boolean isTopLevel;

   public ScopedJob2(Job parent) {
      super(true);
      boolean result = true;
      this.l0(parent);
      ParentHandle handle = this.h0();
      HandleNode node;
      if (handle instanceof ParentHandleNode) {
         node = (ParentHandleNode)handle;
      } else {
         node = null;
      }

      // With no ParentHandleNode there is no chain to walk, so the flag ends false.
      if (node != null) {
         JobSupport job = node.getJob();
         // Walk up the parent chain until a job that reports true is found.
         while (true) {
            if (job.e0()) {
               this.isTopLevel = result;
               return;
            }

            ParentHandle parentHandle = job.h0();
            HandleNode parentNode;
            if (parentHandle instanceof ParentHandleNode) {
               parentNode = (ParentHandleNode)parentHandle;
            } else {
               parentNode = null;
            }

            if (parentNode == null) {
               break;
            }

            job = parentNode.getJob();
         }
      }

      // Reached only when the chain runs out before any job's e0() returns true.
      result = false;
      this.isTopLevel = result;
   }

   @Override
   public final boolean e0() {
      return this.isTopLevel;
   }

   @Override
   public final boolean f0() {
      return true;
   }
}
