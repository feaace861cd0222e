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
public final class ValidResultsChangeFlowListener implements OrderedRealmCollectionChangeListener<s0_2> {

    public final ProducerScope<CollectionChange<s0_2>> scope;
    public final FlowOptions options;

    public ValidResultsChangeFlowListener(ProducerScope<CollectionChange<s0_2>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(s0_2 collection, OrderedCollectionChangeSet changeSet) {
        // The inactive check also keeps an already closed channel from being closed again.
        if(ChannelStateKt.isActive(scope)) {
            if(!collection.isValid()) {
                // An invalid collection ends the flow: closing with a null cause completes it
                // normally rather than failing it.
                scope.close(null);
            } else {
                // returnFrozenObjects sends a frozen snapshot in place of the live collection.
                scope.offer(new CollectionChange<>(
                        options.returnFrozenObjects ? collection.freeze() : collection,
                        changeSet
                ));
            }
        }
    }
}
