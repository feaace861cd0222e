package app.realm.flow;

import app.coroutines.ChannelStateKt;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.rx.CollectionChange;
import io.realm.s0_2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards each change of the collection to the channel while the channel is still active,
 * and closes the channel once the collection is no longer valid.
 */
public final class ResultsChangeFlowListener implements OrderedRealmCollectionChangeListener<s0_2> {

    public final ProducerScope<CollectionChange<s0_2>> scope;
    public final FlowOptions options;

    public ResultsChangeFlowListener(ProducerScope<CollectionChange<s0_2>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(s0_2 collection, OrderedCollectionChangeSet changeSet) {
        // Nothing happens once the channel is inactive, so a channel that is already closed is
        // never closed a second time.
        if(ChannelStateKt.isActive(scope)) {
            if(!collection.isValid()) {
                // A null cause completes the flow normally rather than with an error.
                scope.close(null);
            } else {
                // With returnFrozenObjects a frozen snapshot is sent instead of the live
                // collection.
                scope.offer(new CollectionChange<>(
                        options.returnFrozenObjects ? collection.freeze() : collection,
                        changeSet
                ));
            }
        }
    }
}
