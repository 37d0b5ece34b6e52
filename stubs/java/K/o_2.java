// Compose stand-in: the composer. A tree of groups known by (key, occurrence among siblings),
// remembered values in positional slots, and layout nodes that become plain Android views.
package K;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class o_2 {
    /** Inserting: the current group is composed for the first time. */
    public boolean O;
    /** Compositional key hash of the current group. */
    public int P;

    final Group root = new Group(0, null);
    Group current;
    int pass;
    boolean justRead;
    final ArrayList<u0.i_2> nodes = new ArrayList<>();
    final Map<U0_2, Object> locals = new HashMap<>();

    /** One group of the tree; its slots and children survive from pass to pass. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> next = new ArrayList<>();
        int cursor;
        int pass = -1;
        boolean isNew = true;
        int hash;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        void dispose() {
            for (Object slot : slots) {
                if (slot instanceof runtime.RememberObserver) {
                    ((runtime.RememberObserver) slot).onForgotten();
                }
            }
            for (Group child : children) {
                child.dispose();
            }
        }
    }

    /** Runs one pass of content and returns the views it emitted at the top level. */
    public List<View> compose(Function2 content) {
        pass++;
        root.cursor = 0;
        root.next = new ArrayList<>();
        root.pass = pass;
        current = root;
        O = root.isNew;
        u0.i_2 top = new u0.i_2();
        nodes.clear();
        nodes.add(top);
        content.invoke(this, 1);
        finish(root);
        root.isNew = false;
        return top.children;
    }

    /** Drops every group and disposes what they remembered. */
    public void dispose() {
        root.dispose();
        root.children = new ArrayList<>();
        root.slots.clear();
    }

    void start(int key) {
        Group parent = current;
        Group group = null;
        for (Group child : parent.children) {
            if (child.key == key && child.pass != pass) {
                group = child;
                break;
            }
        }
        if (group == null) {
            group = new Group(key, parent);
        } else {
            group.isNew = false;
        }
        group.pass = pass;
        group.cursor = 0;
        group.next = new ArrayList<>();
        group.hash = parent.hash * 31 + key;
        parent.next.add(group);
        current = group;
        O = group.isNew;
        P = group.hash;
        justRead = false;
    }

    void finish(Group group) {
        for (Group child : group.children) {
            if (child.pass != pass) {
                child.dispose();
            }
        }
        group.children = group.next;
        while (group.slots.size() > group.cursor) {
            Object slot = group.slots.remove(group.slots.size() - 1);
            if (slot instanceof runtime.RememberObserver) {
                ((runtime.RememberObserver) slot).onForgotten();
            }
        }
        group.isNew = false;
    }

    void end() {
        Group group = current;
        finish(group);
        current = group.parent == null ? root : group.parent;
        O = current.isNew;
        P = current.hash;
        justRead = false;
    }

    /** startReplaceGroup. */
    public void U(int key) {
        start(key);
    }

    /** endReplaceGroup (false) or endNode (true). */
    public void p(boolean node) {
        if (node) {
            u0.i_2 done = nodes.remove(nodes.size() - 1);
            emit(done.build(this));
        }
        end();
    }

    /** Restart groups: the whole composition reruns, so the scope only keeps its update lambda. */
    public o_2 startRestartGroup(int key) {
        start(key);
        return this;
    }

    public runtime.ScopeUpdateScope endRestartGroup() {
        runtime.ScopeUpdateScope scope = new runtime.ScopeUpdateScope();
        end();
        return scope;
    }

    /** getSkipping: never, every pass draws everything. */
    public boolean z() {
        return false;
    }

    /** skipToGroupEnd. */
    public void P() {
    }

    /** shouldExecute. */
    public boolean M(int changed, boolean parametersChanged) {
        return true;
    }

    /** rememberedValue. */
    public Object J() {
        Group group = current;
        Object value;
        if (group.cursor < group.slots.size()) {
            value = group.slots.get(group.cursor);
        } else {
            value = k_2.a;
            group.slots.add(value);
        }
        group.cursor++;
        justRead = true;
        return value;
    }

    /** updateRememberedValue: replaces the slot just read, or writes the next one. */
    public void e0(Object value) {
        Group group = current;
        int index = justRead ? group.cursor - 1 : group.cursor++;
        justRead = false;
        Object old = index < group.slots.size() ? group.slots.get(index) : null;
        if (index < group.slots.size()) {
            group.slots.set(index, value);
        } else {
            group.slots.add(value);
        }
        if (old != value) {
            if (old instanceof runtime.RememberObserver) {
                ((runtime.RememberObserver) old).onForgotten();
            }
            if (value instanceof runtime.RememberObserver) {
                ((runtime.RememberObserver) value).onRemembered();
            }
        }
    }

    /** changed. */
    public boolean g(Object value) {
        if (Objects.equals(J(), value)) {
            justRead = false;
            return false;
        }
        e0(value);
        return true;
    }

    /** changedInstance. */
    public boolean i(Object value) {
        if (J() == value) {
            justRead = false;
            return false;
        }
        e0(value);
        return true;
    }

    public boolean e(int value) {
        return g(value);
    }

    public boolean h(boolean value) {
        return g(value);
    }

    /** consume(CompositionLocal). */
    public Object k(U0_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    /** currentCompositionLocalMap. */
    public k0_2 m() {
        return new k0_2(new HashMap<>(locals));
    }

    /** startReusableNode. */
    public void X() {
        start(125);
    }

    /** createNode. */
    public void l(u0.z_2 factory) {
        nodes.add(factory.a());
    }

    /** useNode: nodes are built afresh in every pass. */
    public void h0() {
        nodes.add(new u0.i_2());
    }

    /** The node whose setters run now. */
    public u0.i_2 node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a finished view to the node being built. */
    public void emit(View view) {
        nodes.get(nodes.size() - 1).children.add(view);
    }

    /** Runs content in its own group and returns the views it emitted. */
    public List<View> collect(int key, Function2 content) {
        start(key);
        u0.i_2 holder = new u0.i_2();
        nodes.add(holder);
        content.invoke(this, 0);
        nodes.remove(nodes.size() - 1);
        end();
        return holder.children;
    }

    public void setLocal(U0_2 local, Object value) {
        locals.put(local, value);
    }

    /** Provides local values to content. */
    public void provide(U0_2 local, Object value, Function2 content) {
        boolean had = locals.containsKey(local);
        Object old = locals.put(local, value);
        start(-1);
        content.invoke(this, 0);
        end();
        if (had) {
            locals.put(local, old);
        } else {
            locals.remove(local);
        }
    }

    public android.content.Context context() {
        return (android.content.Context) k(runtime.Locals.context);
    }
}
