/*
 * Declares one factory that makes a FlowSourceBase from a context, a capacity and a
 * buffer-overflow policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public interface ChannelFactory extends FlowSourceBase {
    public FlowSourceBase createChannel(ExecutionContext context, int capacity, BufferOverflow onBufferOverflow);
}
